/*
 * Adapts an RxJava Action1 to the player controller. Each value it receives is cast to a List and
 * queued to play right after the current song through queueNext, and a value that is not a List
 * throws ClassCastException first.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

/**
 * Bound to a player controller rather than a view model, so the list goes straight to the player.
 */
final class PlayerQueueNextConsumer implements rx.functions.Action1 {
  private final com.braledor.fl.moodbeatsmp.player.PlayerController playerController;

  private PlayerQueueNextConsumer(com.braledor.fl.moodbeatsmp.player.PlayerController playerController) {
    this.playerController = playerController;
  }

  /**
   * Returns a new consumer on every call, each tied for its life to the controller passed in.
   */
  public static rx.functions.Action1 create(com.braledor.fl.moodbeatsmp.player.PlayerController playerController) {
    return new PlayerQueueNextConsumer(playerController);
  }

  @java.lang.Override
  public void call(Object o) {
    // PlayerQueueLastConsumer sends its list to queueLast instead, so swapping the two changes which
    // queue call runs.
    playerController.queueNext((List) o);
  }
}
