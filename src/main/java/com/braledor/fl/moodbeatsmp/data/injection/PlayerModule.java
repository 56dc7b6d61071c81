/*
 * Binds PlayerController to ServicePlayerController: PlayerControllerFactory calls
 * createPlayerController, which builds a new controller from the given context and PrefStore on
 * each call.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.ServicePlayerController;

/**
 * A module to wrap the player implementation
 */
public class PlayerModule {
    public PlayerController createPlayerController(Context context, PrefStore configSource) {
        return new ServicePlayerController(context, configSource);
    }
}
