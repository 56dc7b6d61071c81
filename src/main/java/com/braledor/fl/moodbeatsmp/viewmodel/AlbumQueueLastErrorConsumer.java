/*
 * RxJava error callback for the album menu's queue-last action. Callers pass the shared
 * getInstance value as the onError argument, and each error is reported through
 * AlbumViewModel.logQueueLastError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


/**
 * Stateless, so every caller shares this one instance.
 */
final class AlbumQueueLastErrorConsumer implements rx.functions.Action1 {
  private static final AlbumQueueLastErrorConsumer INSTANCE = new AlbumQueueLastErrorConsumer();

  private AlbumQueueLastErrorConsumer() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public void call(Object o) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    AlbumViewModel.logQueueLastError((Throwable) o);
  }
}
