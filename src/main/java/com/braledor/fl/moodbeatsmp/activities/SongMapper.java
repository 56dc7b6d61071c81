package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.Song;

import e.c.e_2;

/**
 * Stateless singleton whose a() returns LibraryActivity.mapSong's result for each Song.
 */
final class SongMapper implements e_2 {
  private static final SongMapper INSTANCE = new SongMapper();

  private SongMapper() {
  }

  public static e_2 get() {
    return INSTANCE;
  }

  @Override public Object a(Object o) {
    return LibraryActivity.mapSong((Song) o);
  }
}
