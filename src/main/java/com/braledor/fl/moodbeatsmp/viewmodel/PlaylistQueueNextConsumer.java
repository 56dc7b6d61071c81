/*
 * RxJava callback that casts each emitted value to a List of songs and hands it to the player
 * controller's queueNext. It keeps no state besides the controller, and a non-List emission throws
 * ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import java.util.List;

final class PlaylistQueueNextConsumer implements rx.functions.Action1 {
    private final PlayerController playerController;

    private PlaylistQueueNextConsumer(PlayerController playerController) {
        this.playerController = playerController;
    }

    public static rx.functions.Action1 create(PlayerController playerController) {
        return new PlaylistQueueNextConsumer(playerController);
    }

    @Override
    public void call(java.lang.Object songs) {
        playerController.queueNext((List) songs);
    }
}
