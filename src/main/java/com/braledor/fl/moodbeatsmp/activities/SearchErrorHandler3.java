package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

/**
 * Stateless singleton sending every Throwable to BaseActivity.logArtColorsError.
 */
final class SearchErrorHandler3 implements Action1 {
  private static final SearchErrorHandler3 INSTANCE = new SearchErrorHandler3();

  private SearchErrorHandler3() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    BaseActivity.logArtColorsError((Throwable) o);
  }
}
