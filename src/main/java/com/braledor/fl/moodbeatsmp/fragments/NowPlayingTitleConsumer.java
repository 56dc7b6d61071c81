/*
 * RxJava callback holding one NowPlayingFragment; it casts each emitted value to String and calls
 * the static NowPlayingFragment.setTitle with the fragment and that string.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingTitleConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingTitleConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingTitleConsumer(fragment);
  }

  @Override
  public void call(Object title) {
      NowPlayingFragment.setTitle(fragment, (String) title);
  }

}
