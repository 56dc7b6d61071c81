package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless singleton routing each Throwable to InAppActivity.handleInAppError.
 */
final class InAppErrorHandler implements b_2 {
  private static final InAppErrorHandler INSTANCE = new InAppErrorHandler();

  private InAppErrorHandler() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    InAppActivity.handleInAppError((Throwable) o);
  }
}
