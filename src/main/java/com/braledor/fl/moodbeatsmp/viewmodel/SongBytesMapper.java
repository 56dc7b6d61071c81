package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless and shared; it returns the view model's result for each byte array.
 */
final class SongBytesMapper implements e.c.e_2 {
  private static final SongBytesMapper INSTANCE = new SongBytesMapper();

  private SongBytesMapper() {}

  public static e.c.e_2 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public Object a(Object o) {
    // A null array passes the cast unchanged.
    return SongViewModel._lambda$setSong$0((byte[]) o);
  }
}
