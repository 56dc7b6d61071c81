/*
 * RxJava callback bound to one NowPlayingFragment; each emitted value is cast to Boolean and
 * passed, together with that fragment, to the static NowPlayingFragment.updateBoolean.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingBooleanConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingBooleanConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingBooleanConsumer(fragment);
  }

  @Override
  public void call(Object started) {
      NowPlayingFragment.updateBoolean(fragment, (Boolean) started);
  }

}
