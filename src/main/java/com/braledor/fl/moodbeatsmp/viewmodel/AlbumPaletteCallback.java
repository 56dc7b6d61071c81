/*
 * Connects the support library's asynchronous Palette generation to an
 * AlbumViewModel.ArtworkListener, so onGenerated reports the finished palette together with the
 * File it was made from.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import java.io.File;

final class AlbumPaletteCallback implements android.support.v7.graphics.Palette.PaletteAsyncListener {
  private final AlbumViewModel.ArtworkListener listener;
  /**
   * Passed back with the palette, because onGenerated itself receives only the palette.
   */
  private final File file;

  private AlbumPaletteCallback(AlbumViewModel.ArtworkListener listener, File file) {
    this.listener = listener;
    this.file = file;
  }

  public static android.support.v7.graphics.Palette.PaletteAsyncListener create(AlbumViewModel.ArtworkListener listener, File file) {
    return new AlbumPaletteCallback(listener, file);
  }

  @java.lang.Override
  public void onGenerated(android.support.v7.graphics.Palette palette) {
    listener.onPaletteGenerated(file, palette);
  }
}
