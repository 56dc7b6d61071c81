/*
 * Stateless shared Func1 that casts its input to byte[] and returns whatever
 * SongViewModel.passThrough gives for it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class SongBytesMapper implements rx.functions.Func1 {
  private static final SongBytesMapper INSTANCE = new SongBytesMapper();

  private SongBytesMapper() {}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object call(Object o) {
    return SongViewModel.passThrough((byte[]) o);
  }
}
