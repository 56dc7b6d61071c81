package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless, so one shared instance forwards every error to BaseActivity.onBaseError.
 */
final class BaseErrorConsumer implements b_2 {
  private static final BaseErrorConsumer INSTANCE = new BaseErrorConsumer();

  private BaseErrorConsumer() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    BaseActivity.onBaseError((Throwable) o);
  }
}
