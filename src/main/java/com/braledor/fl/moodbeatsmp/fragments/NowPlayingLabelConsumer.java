/*
 * RxJava callback holding one NowPlayingFragment; it casts each emitted value to String and calls
 * the static NowPlayingFragment.setLabel with the fragment and that string.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingLabelConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingLabelConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingLabelConsumer(fragment);
  }

  @Override
  public void call(Object label) {
      NowPlayingFragment.setLabel(fragment, (String) label);
  }

}
