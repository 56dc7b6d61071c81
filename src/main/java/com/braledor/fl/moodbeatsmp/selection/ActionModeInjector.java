/*
 * Fills ActionModeCallback's store and queue fields from two providers. create builds an injector
 * from a MusicStore provider and a PlayerController provider. On each injectMembers call it
 * assigns the current get() result of each provider. The asserts check for non-null providers only
 * when assertions are enabled.
 */
package com.braledor.fl.moodbeatsmp.selection;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionModeInjector implements MembersInjector<ActionModeCallback> {

    private final Provider<MusicStore> storeProvider;
    private final Provider<PlayerController> playerProvider;

    public ActionModeInjector(Provider<MusicStore> storeProvider,
                              Provider<PlayerController> playerProvider) {
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
    }

    public static MembersInjector<ActionModeCallback> create(
            Provider<MusicStore> storeProvider, Provider<PlayerController> playerProvider) {
        return new ActionModeInjector(storeProvider,
                playerProvider);
    }

    @Override
    public void injectMembers(ActionModeCallback instance) {
        // A null instance throws an explicit NullPointerException before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.store = storeProvider.get();
        instance.queue = playerProvider.get();
    }
}
