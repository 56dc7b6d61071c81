package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Bound to a player controller rather than a view model, so the list goes straight to the player.
 */
final class PlayerQueueConsumer implements e.c.b_2 {
  private final com.braledor.fl.moodbeatsmp.player.PlayerController playerController;

  private PlayerQueueConsumer(com.braledor.fl.moodbeatsmp.player.PlayerController playerController) {
    this.playerController = playerController;
  }

  public static e.c.b_2 create(com.braledor.fl.moodbeatsmp.player.PlayerController playerController) {
    return new PlayerQueueConsumer(playerController);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // PlayerListConsumer sends its list to queueNext instead, so swapping the two changes which
    // queue call runs.
    playerController.queueLast((List) o);
  }
}
