/*
 * Shared stateless Action1 that casts its argument to Throwable and hands it to
 * BaseActivity.handleBaseError; a value of another type fails the cast.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class BaseErrorHandler implements Action1 {
  private static final BaseErrorHandler INSTANCE = new BaseErrorHandler();

  private BaseErrorHandler() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    BaseActivity.handleBaseError((Throwable) o);
  }
}
