/*
 * RxJava callback holding one NowPlayingFragment; it casts each emitted value to Boolean and calls
 * the static NowPlayingFragment.setFlag with the fragment and that value.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingFlagConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingFlagConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingFlagConsumer(fragment);
  }

  @Override
  public void call(Object flag) {
      NowPlayingFragment.setFlag(fragment, (Boolean) flag);
  }

}
