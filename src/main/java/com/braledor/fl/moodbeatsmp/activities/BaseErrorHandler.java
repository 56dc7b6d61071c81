package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless singleton passing each Throwable to BaseActivity.handleBaseError.
 */
final class BaseErrorHandler implements b_2 {
  private static final BaseErrorHandler INSTANCE = new BaseErrorHandler();

  private BaseErrorHandler() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    BaseActivity.handleBaseError((Throwable) o);
  }
}
