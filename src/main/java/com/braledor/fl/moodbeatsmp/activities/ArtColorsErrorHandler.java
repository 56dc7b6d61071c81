/*
 * Used as an rx error callback. The received Object is cast to Throwable, so anything else fails
 * with ClassCastException, and one shared instance serves every caller.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

/**
 * Stateless singleton sending every Throwable to BaseActivity.logArtColorsError.
 */
final class ArtColorsErrorHandler implements Action1 {
  private static final ArtColorsErrorHandler INSTANCE = new ArtColorsErrorHandler();

  private ArtColorsErrorHandler() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    BaseActivity.logArtColorsError((Throwable) o);
  }
}
