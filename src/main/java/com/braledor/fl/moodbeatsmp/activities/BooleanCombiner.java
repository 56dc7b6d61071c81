package com.braledor.fl.moodbeatsmp.activities;

import e.c.f;

/**
 * Stateless singleton merging two Boolean inputs into one value via LibraryActivity.combineFlags.
 */
final class BooleanCombiner implements f {
  private static final BooleanCombiner INSTANCE = new BooleanCombiner();

  private BooleanCombiner() {
  }

  public static f get() {
    return INSTANCE;
  }

  @Override public Object a(Object o, Object o2) {
    return LibraryActivity.combineFlags((Boolean) o, (Boolean) o2);
  }
}
