/*
 * Fills an HCActivity's four shared fields, as BaseActivityMembersInjector does, plus settings2,
 * songStore and songLoader. The constructor and create() only keep the six providers.
 * injectMembers then calls get() in a fixed order and writes each result into the activity. The
 * PrefStore provider is read twice, for settings and settings2, so the two fields hold the same
 * object only if that provider returns the same instance each time. This injector has no static
 * single-field helpers.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class HCActivityMembersInjector implements dagger.MembersInjector<HCActivity> {
  /**
   * Source of the PrefStore that is assigned to both settings and settings2.
   */
  private final javax.inject.Provider<PrefStore> songStoreProvider;

  private final javax.inject.Provider<ConfigStore> playlistStoreProvider;

  private final javax.inject.Provider<PlayerController> playerProvider;

  private final javax.inject.Provider<ImageStore> purchaseStoreProvider;

  /**
   * Source of the MusicStore that is assigned to songStore.
   */
  private final javax.inject.Provider<MusicStore> userStoreProvider;

  /**
   * Source of the AnalysisStore that is assigned to songLoader.
   */
  private final javax.inject.Provider<AnalysisStore> settingsStoreProvider;

  public HCActivityMembersInjector(javax.inject.Provider<PrefStore> songStoreProvider,
      javax.inject.Provider<ConfigStore> playlistStoreProvider, javax.inject.Provider<PlayerController> playerProvider,
      javax.inject.Provider<ImageStore> purchaseStoreProvider, javax.inject.Provider<MusicStore> userStoreProvider,
      javax.inject.Provider<AnalysisStore> settingsStoreProvider) {
    // These checks run only with assertions enabled; a null provider otherwise fails on its first
    // get() call.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert purchaseStoreProvider != null;
    this.purchaseStoreProvider = purchaseStoreProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  /**
   * Factory that forwards its six providers unchanged, in the same order, to the constructor.
   */
  public static dagger.MembersInjector<HCActivity> create(javax.inject.Provider<PrefStore> songStoreProvider,
      javax.inject.Provider<ConfigStore> playlistStoreProvider, javax.inject.Provider<PlayerController> playerProvider,
      javax.inject.Provider<ImageStore> purchaseStoreProvider, javax.inject.Provider<MusicStore> userStoreProvider,
      javax.inject.Provider<AnalysisStore> settingsStoreProvider) {
    return new HCActivityMembersInjector(songStoreProvider, playlistStoreProvider, playerProvider, purchaseStoreProvider, userStoreProvider, settingsStoreProvider);
  }

  @Override
  public void injectMembers(HCActivity instance) {
    // A null activity fails here with a message, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get() throws, the fields written before it keep their new values and the fields after
    // it stay unset.
    instance.settings = songStoreProvider.get();
    instance.themeManager = playlistStoreProvider.get();
    instance.playerController = playerProvider.get();
    instance.imageStore = purchaseStoreProvider.get();
    // settings2 draws from the same provider as settings, through a separate get() call.
    instance.settings2 = songStoreProvider.get();
    instance.songStore = userStoreProvider.get();
    instance.songLoader = settingsStoreProvider.get();
  }
}
