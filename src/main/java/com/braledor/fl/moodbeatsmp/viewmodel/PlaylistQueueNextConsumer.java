package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes each received value straight to queueNext on the player controller. The value must be a
 * List, or the cast throws.
 */
final class PlaylistQueueNextConsumer implements e.c.b_2 {
    private final PlayerController playerController;

    private PlaylistQueueNextConsumer(PlayerController playerController) {
        this.playerController = playerController;
    }

    public static e.c.b_2 create(PlayerController playerController) {
        return new PlaylistQueueNextConsumer(playerController);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object songs) {
        playerController.queueNext((List) songs);
    }
}
