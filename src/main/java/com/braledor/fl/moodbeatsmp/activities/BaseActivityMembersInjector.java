/*
 * Fills a BaseActivity's settings, themeManager, playerController and imageStore fields from four
 * providers that are stored when the injector is built. create() and the constructor only keep the
 * providers, and injectMembers reads a value from each provider and writes it into the activity.
 * Each static inject method sets just one of those fields, using a provider passed in on that
 * call, so a caller can set a single field without building an injector.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
  private final javax.inject.Provider<PrefStore> songStoreProvider;

  private final javax.inject.Provider<ConfigStore> playlistStoreProvider;

  private final javax.inject.Provider<PlayerController> playerProvider;

  private final javax.inject.Provider<ImageStore> purchaseStoreProvider;

  public BaseActivityMembersInjector(javax.inject.Provider<PrefStore> songStoreProvider,
      javax.inject.Provider<ConfigStore> playlistStoreProvider, javax.inject.Provider<PlayerController> playerProvider,
      javax.inject.Provider<ImageStore> purchaseStoreProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException the first time injectMembers calls get() on it.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert purchaseStoreProvider != null;
    this.purchaseStoreProvider = purchaseStoreProvider;
  }

  /**
   * Static factory that passes its four providers to the constructor in the same order; each
   * parameter has a distinct Provider type, so swapped arguments do not compile.
   */
  public static dagger.MembersInjector<BaseActivity> create(javax.inject.Provider<PrefStore> songStoreProvider,
      javax.inject.Provider<ConfigStore> playlistStoreProvider, javax.inject.Provider<PlayerController> playerProvider,
      javax.inject.Provider<ImageStore> purchaseStoreProvider) {
    return new BaseActivityMembersInjector(songStoreProvider, playlistStoreProvider, playerProvider, purchaseStoreProvider);
  }

  /**
   * Writes only settings and leaves the other fields as they are; each call runs get() again.
   */
  public static void injectSettings(BaseActivity instance, javax.inject.Provider<PrefStore> songStoreProvider) {
    instance.settings = songStoreProvider.get();
  }

  public static void injectThemeManager(BaseActivity instance,
      javax.inject.Provider<ConfigStore> playlistStoreProvider) {
    instance.themeManager = playlistStoreProvider.get();
  }

  public static void injectPlayer(BaseActivity instance, javax.inject.Provider<PlayerController> playerProvider) {
    instance.playerController = playerProvider.get();
  }

  public static void injectImageStore(BaseActivity instance,
      javax.inject.Provider<ImageStore> purchaseStoreProvider) {
    instance.imageStore = purchaseStoreProvider.get();
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity is refused here with a message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider once, in this field order.
    instance.settings = songStoreProvider.get();
    instance.themeManager = playlistStoreProvider.get();
    instance.playerController = playerProvider.get();
    instance.imageStore = purchaseStoreProvider.get();
  }
}
