package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes each received value straight to queueLast on the player controller. The value must be a
 * List, or the cast throws.
 */
final class PlaylistQueueLastConsumer implements e.c.b_2 {
    private final PlayerController playerController;

    private PlaylistQueueLastConsumer(PlayerController playerController) {
        this.playerController = playerController;
    }

    public static e.c.b_2 create(PlayerController playerController) {
        return new PlaylistQueueLastConsumer(playerController);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object songs) {
        playerController.queueLast((List) songs);
    }
}
