/*
 * Shared stateless Action1 that casts its argument to Throwable and hands it to
 * LibraryActivity.logLibraryThrowable.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class LibraryThrowableLogger implements Action1 {
  private static final LibraryThrowableLogger INSTANCE = new LibraryThrowableLogger();

  private LibraryThrowableLogger() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    LibraryActivity.logLibraryThrowable((Throwable) o);
  }
}
