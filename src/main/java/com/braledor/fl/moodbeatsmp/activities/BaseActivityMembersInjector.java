package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills BaseActivity's four dependency fields from the providers given at construction.
 */
public final class BaseActivityMembersInjector implements a.a_2<BaseActivity> {
  private final javax.a.a_2<PrefStore> songStoreProvider;

  private final javax.a.a_2<ConfigStore> playlistStoreProvider;

  private final javax.a.a_2<PlayerController> playerProvider;

  private final javax.a.a_2<ImageStore> purchaseStoreProvider;

  public BaseActivityMembersInjector(javax.a.a_2<PrefStore> songStoreProvider,
      javax.a.a_2<ConfigStore> playlistStoreProvider, javax.a.a_2<PlayerController> playerProvider,
      javax.a.a_2<ImageStore> purchaseStoreProvider) {
    // assert runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert purchaseStoreProvider != null;
    this.purchaseStoreProvider = purchaseStoreProvider;
  }

  public static a.a_2<BaseActivity> create(javax.a.a_2<PrefStore> songStoreProvider,
      javax.a.a_2<ConfigStore> playlistStoreProvider, javax.a.a_2<PlayerController> playerProvider,
      javax.a.a_2<ImageStore> purchaseStoreProvider) {
    return new BaseActivityMembersInjector(songStoreProvider, playlistStoreProvider, playerProvider, purchaseStoreProvider);
  }

  /**
   * The static inject methods each set a single field, for callers that inject fields one at a
   * time.
   */
  public static void injectSongStore(BaseActivity instance, javax.a.a_2<PrefStore> songStoreProvider) {
    instance.settings = songStoreProvider.b();
  }

  public static void injectPlaylistStore(BaseActivity instance,
      javax.a.a_2<ConfigStore> playlistStoreProvider) {
    instance.themeManager = playlistStoreProvider.b();
  }

  public static void injectPlayer(BaseActivity instance, javax.a.a_2<PlayerController> playerProvider) {
    instance.playerController = playerProvider.b();
  }

  public static void injectPurchaseStore(BaseActivity instance,
      javax.a.a_2<ImageStore> purchaseStoreProvider) {
    instance.songRepository = purchaseStoreProvider.b();
  }

  @Override
  public void a(BaseActivity instance) {
    // A null instance fails fast with a message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls b() on every provider once, in this field order.
    instance.settings = songStoreProvider.b();
    instance.themeManager = playlistStoreProvider.b();
    instance.playerController = playerProvider.b();
    instance.songRepository = purchaseStoreProvider.b();
  }
}
