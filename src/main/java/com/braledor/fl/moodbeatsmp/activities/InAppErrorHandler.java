/*
 * Shared stateless Action1 that casts its argument to Throwable and forwards it to
 * InAppActivity.handleInAppError.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class InAppErrorHandler implements Action1 {
  private static final InAppErrorHandler INSTANCE = new InAppErrorHandler();

  private InAppErrorHandler() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    InAppActivity.handleInAppError((Throwable) o);
  }
}
