package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless singleton sending every Throwable to BaseActivity.handleSearchError.
 */
final class SearchErrorHandler3 implements b_2 {
  private static final SearchErrorHandler3 INSTANCE = new SearchErrorHandler3();

  private SearchErrorHandler3() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    BaseActivity.handleSearchError((Throwable) o);
  }
}
