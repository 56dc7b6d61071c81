/*
 * Shared stateless Action1 that casts each argument to Throwable and passes it to the static
 * LibraryActivity.handleLibraryError.
 */
package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

final class LibraryErrorHandler implements Action1 {
  private static final LibraryErrorHandler INSTANCE = new LibraryErrorHandler();

  private LibraryErrorHandler() {
  }

  public static Action1 get() {
    return INSTANCE;
  }

  @Override public void call(Object o) {
    LibraryActivity.handleLibraryError((Throwable) o);
  }
}
