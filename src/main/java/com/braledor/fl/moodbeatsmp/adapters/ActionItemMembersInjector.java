/*
 * Dagger members injector for ActionItem. It holds one provider per injected store and, on
 * injectMembers, writes each provider's value into the item's package-private field.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionItemMembersInjector implements MembersInjector<ActionItem> {
  private final Provider<MusicStore> musicStoreProvider;
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public ActionItemMembersInjector(Provider<MusicStore> musicStoreProvider, Provider<UserPlaylistStore> playlistStoreProvider) {
    // The asserts check the providers only when assertions are enabled; otherwise a null provider
    // passes through to the first injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<ActionItem> create(Provider<MusicStore> musicStoreProvider, Provider<UserPlaylistStore> playlistStoreProvider) {
    return new ActionItemMembersInjector(musicStoreProvider, playlistStoreProvider);
  }

  @Override
  public void injectMembers(ActionItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks its provider again, so every ActionItem gets whatever the provider
    // returns at that time.
    instance.musicStore = musicStoreProvider.get();
    instance.playlistStore = playlistStoreProvider.get();
  }
}
