package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless singleton routing each Throwable to HCActivity.handleHcError.
 */
final class HCErrorHandler implements b_2 {
  private static final HCErrorHandler INSTANCE = new HCErrorHandler();

  private HCErrorHandler() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    HCActivity.handleHcError((Throwable) o);
  }
}
