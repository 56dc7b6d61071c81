/*
 * Stateless RxJava mapper that hands each emitted Integer to the static
 * NowPlayingArtworkViewModel$1.mapAccess and emits its result; get always returns the same shared
 * instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class NowPlayingArtworkViewModel1AccessFunction implements rx.functions.Func1 {
  private static final NowPlayingArtworkViewModel1AccessFunction INSTANCE = new NowPlayingArtworkViewModel1AccessFunction();

  private NowPlayingArtworkViewModel1AccessFunction() {
  }

  @java.lang.Override
  public java.lang.Object call(java.lang.Object value) {
    return NowPlayingArtworkViewModel$1.mapAccess((Integer) value);
  }

  public static rx.functions.Func1 get() {
    return INSTANCE;
  }
}
