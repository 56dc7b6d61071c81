/*
 * Shared stateless Action1 that casts each value to Throwable and passes it to
 * BaseActivity.handlePlaybackError, a separate static handler from handleBaseError.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class PlaybackErrorHandler implements Action1 {
  private static final PlaybackErrorHandler INSTANCE = new PlaybackErrorHandler();

  private PlaybackErrorHandler() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    BaseActivity.handlePlaybackError((Throwable) o);
  }
}
