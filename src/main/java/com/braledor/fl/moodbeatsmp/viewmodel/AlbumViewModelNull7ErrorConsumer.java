package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static onAlbumsError.
 */
final class AlbumViewModelNull7ErrorConsumer implements rx.functions.Action1 {
  private static final AlbumViewModelNull7ErrorConsumer INSTANCE = new AlbumViewModelNull7ErrorConsumer();

  private AlbumViewModelNull7ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    AlbumViewModel.onAlbumsError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
