/*
 * Fills an InAppActivity's four fields shared with BaseActivity, then settings3. The constructor
 * and create() store the four providers. injectMembers reads each provider once in field order,
 * then reads the PrefStore provider a second time for settings3. This injector has no static
 * single-field helpers.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class InAppActivityMembersInjector implements dagger.MembersInjector<InAppActivity> {
  private final javax.inject.Provider<PrefStore> songStoreProvider;

  private final javax.inject.Provider<ConfigStore> playlistStoreProvider;

  private final javax.inject.Provider<PlayerController> playerProvider;

  private final javax.inject.Provider<ImageStore> purchaseStoreProvider;

  public InAppActivityMembersInjector(javax.inject.Provider<PrefStore> songStoreProvider,
      javax.inject.Provider<ConfigStore> playlistStoreProvider, javax.inject.Provider<PlayerController> playerProvider,
      javax.inject.Provider<ImageStore> purchaseStoreProvider) {
    // These checks apply only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException on the first injectMembers call.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert purchaseStoreProvider != null;
    this.purchaseStoreProvider = purchaseStoreProvider;
  }

  public static dagger.MembersInjector<InAppActivity> create(javax.inject.Provider<PrefStore> songStoreProvider,
      javax.inject.Provider<ConfigStore> playlistStoreProvider, javax.inject.Provider<PlayerController> playerProvider,
      javax.inject.Provider<ImageStore> purchaseStoreProvider) {
    return new InAppActivityMembersInjector(songStoreProvider, playlistStoreProvider, playerProvider, purchaseStoreProvider);
  }

  @Override
  public void injectMembers(InAppActivity instance) {
    // A null activity is refused with a message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get() throws, the fields already written keep their values, and the later ones,
    // settings3 included, stay unset.
    instance.settings = songStoreProvider.get();
    instance.themeManager = playlistStoreProvider.get();
    instance.playerController = playerProvider.get();
    instance.imageStore = purchaseStoreProvider.get();
    // settings3 comes from the same provider as settings, via its own get() call.
    instance.settings3 = songStoreProvider.get();
  }
}
