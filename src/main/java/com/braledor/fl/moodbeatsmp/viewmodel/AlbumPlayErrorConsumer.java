/*
 * RxJava error callback for the album menu's play action. It forwards each error to
 * AlbumViewModel.onAlbumsError, which reports it to CrashReporter as a failed album play.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static onAlbumsError.
 */
final class AlbumPlayErrorConsumer implements rx.functions.Action1 {
  private static final AlbumPlayErrorConsumer INSTANCE = new AlbumPlayErrorConsumer();

  private AlbumPlayErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    AlbumViewModel.onAlbumsError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
