/*
 * RxJava callback that casts each emitted value to a List of songs and hands it to the player
 * controller's queueLast. It keeps no state besides the controller, and a non-List emission throws
 * ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import java.util.List;

final class PlaylistQueueLastConsumer implements rx.functions.Action1 {
    private final PlayerController playerController;

    private PlaylistQueueLastConsumer(PlayerController playerController) {
        this.playerController = playerController;
    }

    public static rx.functions.Action1 create(PlayerController playerController) {
        return new PlaylistQueueLastConsumer(playerController);
    }

    @Override
    public void call(java.lang.Object songs) {
        playerController.queueLast((List) songs);
    }
}
