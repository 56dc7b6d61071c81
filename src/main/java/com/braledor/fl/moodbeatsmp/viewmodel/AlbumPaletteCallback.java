package com.braledor.fl.moodbeatsmp.viewmodel;

import java.io.File;
import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the file when created, so the listener learns which file each result belongs to.
 */
final class AlbumPaletteCallback implements android.support.v7.d.b_2.c_2 {
  private final AlbumViewModel.ArtworkListener listener;
  private final File file;

  private AlbumPaletteCallback(AlbumViewModel.ArtworkListener listener, File file) {
    this.listener = listener;
    this.file = file;
  }

  public static android.support.v7.d.b_2.c_2 create(AlbumViewModel.ArtworkListener listener, File file) {
    return new AlbumPaletteCallback(listener, file);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(android.support.v7.d.b_2 palette) {
    // The listener receives the captured file together with the argument passed in.
    listener.onPaletteGenerated(file, palette);
  }
}
