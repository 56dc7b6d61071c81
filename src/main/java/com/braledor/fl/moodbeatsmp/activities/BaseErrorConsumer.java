/*
 * Shared stateless Action1 that casts each value to Throwable and passes it to
 * BaseActivity.onBaseError; any other type throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class BaseErrorConsumer implements Action1 {
  private static final BaseErrorConsumer INSTANCE = new BaseErrorConsumer();

  private BaseErrorConsumer() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    BaseActivity.onBaseError((Throwable) o);
  }
}
