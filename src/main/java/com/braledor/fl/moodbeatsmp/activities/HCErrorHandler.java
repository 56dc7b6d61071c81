/*
 * Shared stateless Action1 that casts each value to Throwable and passes it to
 * HCActivity.handleHcError.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class HCErrorHandler implements Action1 {
  private static final HCErrorHandler INSTANCE = new HCErrorHandler();

  private HCErrorHandler() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    HCActivity.handleHcError((Throwable) o);
  }
}
