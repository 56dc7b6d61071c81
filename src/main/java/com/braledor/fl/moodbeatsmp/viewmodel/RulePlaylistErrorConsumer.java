/*
 * Single shared Action1 that holds no state, casts the received object to Throwable and hands it
 * to RuleViewModel.logPlaylistsError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class RulePlaylistErrorConsumer implements rx.functions.Action1 {
  private static final RulePlaylistErrorConsumer INSTANCE = new RulePlaylistErrorConsumer();

  private RulePlaylistErrorConsumer() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public void call(Object o) {
    RuleViewModel.logPlaylistsError((Throwable) o);
  }
}
