/*
 * RxJava callback holding one NowPlayingFragment; each emitted value is cast to Integer and passed
 * to that fragment's setIndex method.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingIndexConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingIndexConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingIndexConsumer(fragment);
  }

  @Override
  public void call(Object index) {
      fragment.setIndex((Integer) index);
  }

}
