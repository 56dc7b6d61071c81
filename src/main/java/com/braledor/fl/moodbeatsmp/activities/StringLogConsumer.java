/*
 * Action1 that casts each value to String and shows it through its target's showMessage, which
 * LibraryBaseActivity suppresses while its container is hidden.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class StringLogConsumer implements Action1 {
  private final BaseActivity target;

  private StringLogConsumer(BaseActivity target) {
    this.target = target;
  }

  public static Action1 create(BaseActivity target) {
    return new StringLogConsumer(target);
  }

  @Override public void call(Object o) {
    target.showMessage((String) o);
  }
}
