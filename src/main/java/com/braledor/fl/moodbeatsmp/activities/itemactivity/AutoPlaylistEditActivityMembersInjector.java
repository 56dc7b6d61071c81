/*
 * Fills the injected fields of the playlist editor from five providers. The four fields that
 * belong to BaseActivity are set through BaseActivityMembersInjector, and then the editor's own
 * playlist store and preference store are set directly. The static create factory and the
 * constructor take the same providers. injectMembers refuses a null target and fills every field
 * on each call.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPlaylistEditActivityMembersInjector implements MembersInjector<AutoPlaylistEditActivity> {
  private final Provider<PrefStore> prefStoreProvider;
  private final Provider<ConfigStore> configStoreProvider;
  private final Provider<PlayerController> playerProvider;
  private final Provider<ImageStore> imageStoreProvider;
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public AutoPlaylistEditActivityMembersInjector(Provider<PrefStore> prefStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PlayerController> playerProvider, Provider<ImageStore> imageStoreProvider, Provider<UserPlaylistStore> playlistStoreProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only when injectMembers calls it.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert imageStoreProvider != null;
    this.imageStoreProvider = imageStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<AutoPlaylistEditActivity> create(Provider<PrefStore> prefStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PlayerController> playerProvider, Provider<ImageStore> imageStoreProvider, Provider<UserPlaylistStore> playlistStoreProvider) {
    return new AutoPlaylistEditActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, playlistStoreProvider);
  }

  @Override
  public void injectMembers(AutoPlaylistEditActivity instance) {
    // A null target is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set first, then this class's own fields.
    BaseActivityMembersInjector.injectSettings(instance, prefStoreProvider);
    BaseActivityMembersInjector.injectThemeManager(instance, configStoreProvider);
    BaseActivityMembersInjector.injectPlayer(instance, playerProvider);
    BaseActivityMembersInjector.injectImageStore(instance, imageStoreProvider);
    instance.playlistStore = playlistStoreProvider.get();
    // The preference provider is asked a second time; whether both fields hold the same object
    // depends on that provider.
    instance.prefStore = prefStoreProvider.get();
  }
}
