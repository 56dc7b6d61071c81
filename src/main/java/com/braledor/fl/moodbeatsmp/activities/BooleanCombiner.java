/*
 * Shared stateless Func2 that casts both arguments to Boolean and returns
 * LibraryActivity.combineFlags applied to them, keeping the argument order.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Func2;

final class BooleanCombiner implements Func2 {
  private static final BooleanCombiner INSTANCE = new BooleanCombiner();

  private BooleanCombiner() {
  }

  public static Func2 get() {
    return INSTANCE;
  }

  @Override public Object call(Object o, Object o2) {
    return LibraryActivity.combineFlags((Boolean) o, (Boolean) o2);
  }
}
