package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless singleton passing every Throwable to LibraryActivity.logLibraryThrowable.
 */
final class LibraryThrowableLogger implements b_2 {
  private static final LibraryThrowableLogger INSTANCE = new LibraryThrowableLogger();

  private LibraryThrowableLogger() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    LibraryActivity.logLibraryThrowable((Throwable) o);
  }
}
