package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Same four BaseActivity fields as BaseActivityMembersInjector, plus settings3 for InAppActivity.
 */
public final class InAppActivityMembersInjector implements a.a_2<InAppActivity> {
  private final javax.a.a_2<PrefStore> songStoreProvider;

  private final javax.a.a_2<ConfigStore> playlistStoreProvider;

  private final javax.a.a_2<PlayerController> playerProvider;

  private final javax.a.a_2<ImageStore> purchaseStoreProvider;

  public InAppActivityMembersInjector(javax.a.a_2<PrefStore> songStoreProvider,
      javax.a.a_2<ConfigStore> playlistStoreProvider, javax.a.a_2<PlayerController> playerProvider,
      javax.a.a_2<ImageStore> purchaseStoreProvider) {
    // Active only when assertions are enabled; a null provider otherwise fails on first use.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert purchaseStoreProvider != null;
    this.purchaseStoreProvider = purchaseStoreProvider;
  }

  public static a.a_2<InAppActivity> create(javax.a.a_2<PrefStore> songStoreProvider,
      javax.a.a_2<ConfigStore> playlistStoreProvider, javax.a.a_2<PlayerController> playerProvider,
      javax.a.a_2<ImageStore> purchaseStoreProvider) {
    return new InAppActivityMembersInjector(songStoreProvider, playlistStoreProvider, playerProvider, purchaseStoreProvider);
  }

  @Override
  public void a(InAppActivity instance) {
    if (instance == null) {
      // Fails fast on a null instance so no field is half-set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = songStoreProvider.b();
    instance.themeManager = playlistStoreProvider.b();
    instance.playerController = playerProvider.b();
    instance.songRepository = purchaseStoreProvider.b();
    // settings3 comes from the same provider as settings, via its own b() call.
    instance.settings3 = songStoreProvider.b();
  }
}
