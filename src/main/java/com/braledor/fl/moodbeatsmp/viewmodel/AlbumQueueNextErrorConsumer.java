/*
 * RxJava error callback for the album menu's queue-next action. Callers pass the shared
 * getInstance value as the onError argument, and each error is reported through
 * AlbumViewModel.logQueueNextError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


/**
 * Stateless, so every caller shares this one instance.
 */
final class AlbumQueueNextErrorConsumer implements rx.functions.Action1 {
  private static final AlbumQueueNextErrorConsumer INSTANCE = new AlbumQueueNextErrorConsumer();

  private AlbumQueueNextErrorConsumer() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public void call(Object o) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    AlbumViewModel.logQueueNextError((Throwable) o);
  }
}
