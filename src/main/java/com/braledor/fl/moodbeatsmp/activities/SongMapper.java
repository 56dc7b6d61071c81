package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.Song;

import rx.functions.Func1;

/**
 * Stateless singleton whose call() returns LibraryActivity.hasSong's result for each Song.
 */
final class SongMapper implements Func1 {
  private static final SongMapper INSTANCE = new SongMapper();

  private SongMapper() {
  }

  public static Func1 get() {
    return INSTANCE;
  }

  @Override public Object call(Object o) {
    return LibraryActivity.hasSong((Song) o);
  }
}
