package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Stateless, so one shared instance routes every Throwable to LibraryActivity.handleLibraryError.
 */
final class LibraryErrorHandler implements b_2 {
  private static final LibraryErrorHandler INSTANCE = new LibraryErrorHandler();

  private LibraryErrorHandler() {
  }

  public static b_2 get() {
    return INSTANCE;
  }

  @Override public void a(Object o) {
    LibraryActivity.handleLibraryError((Throwable) o);
  }
}
