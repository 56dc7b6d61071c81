/*
 * One shared, stateless RxJava error callback: it casts each received value to Throwable and hands
 * it to MoodPlaylistFragment.logLoadError for crash reporting.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class MoodPlaylistErrorConsumer implements rx.functions.Action1 {
  private static final MoodPlaylistErrorConsumer INSTANCE = new MoodPlaylistErrorConsumer();

  private MoodPlaylistErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object it) {
      MoodPlaylistFragment.logLoadError((Throwable) it);
  }

}
