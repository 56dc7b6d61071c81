package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless, so one shared instance sends every Throwable to BaseActivity.handlePlaybackError.
 */
final class PlaybackErrorHandler implements b_2 {
  private static final PlaybackErrorHandler INSTANCE = new PlaybackErrorHandler();

  private PlaybackErrorHandler() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    BaseActivity.handlePlaybackError((Throwable) o);
  }
}
