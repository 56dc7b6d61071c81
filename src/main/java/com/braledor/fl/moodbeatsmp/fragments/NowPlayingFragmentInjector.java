/*
 * Sets the store and player fields of a NowPlayingFragment from two providers. create and the
 * constructor only keep the providers, and injectMembers asks each provider once per call.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NowPlayingFragmentInjector implements MembersInjector<NowPlayingFragment> {
    private final Provider<PrefStore> storeProvider;
    private final Provider<PlayerController> playerProvider;

    public NowPlayingFragmentInjector(Provider<PrefStore> storeProvider, Provider<PlayerController> playerProvider) {
        // Like any Java assert, these null checks run only with assertions enabled. With them off,
        // a null provider is stored and only surfaces when injectMembers calls get() on it.
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
    }

    public static MembersInjector<NowPlayingFragment> create(Provider<PrefStore> storeProvider,
                                                             Provider<PlayerController> playerProvider) {
        return new NowPlayingFragmentInjector(storeProvider, playerProvider);
    }

    @Override
    public void injectMembers(NowPlayingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The store is set before the player. Each field receives whatever instance its
            // provider returns for this call.
            instance.store = storeProvider.get();
            instance.player = playerProvider.get();
        }
    }
}
