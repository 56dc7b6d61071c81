package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Shows each received String through target.showMessage; a non-String value throws
 * ClassCastException.
 */
final class StringLogConsumer implements b_2 {
  private final BaseActivity target;

  private StringLogConsumer(BaseActivity target) {
    this.target = target;
  }

  public static b_2 create(BaseActivity target) {
    return new StringLogConsumer(target);
  }

  @Override public void a(Object o) {
    target.showMessage((String) o);
  }
}
