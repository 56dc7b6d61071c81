package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.BackupRestorer;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Sets the four BaseActivity fields, then three HCActivity-specific ones, from six providers held
 * for reuse.
 */
public final class HCActivityMembersInjector implements a.a_2<HCActivity> {
  private final javax.a.a_2<PrefStore> songStoreProvider;

  private final javax.a.a_2<ConfigStore> playlistStoreProvider;

  private final javax.a.a_2<PlayerController> playerProvider;

  private final javax.a.a_2<ImageStore> purchaseStoreProvider;

  private final javax.a.a_2<MusicStore> userStoreProvider;

  private final javax.a.a_2<BackupRestorer> settingsStoreProvider;

  public HCActivityMembersInjector(javax.a.a_2<PrefStore> songStoreProvider,
      javax.a.a_2<ConfigStore> playlistStoreProvider, javax.a.a_2<PlayerController> playerProvider,
      javax.a.a_2<ImageStore> purchaseStoreProvider, javax.a.a_2<MusicStore> userStoreProvider,
      javax.a.a_2<BackupRestorer> settingsStoreProvider) {
    // These checks run only with assertions enabled; a null provider otherwise fails on its first
    // b() call.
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

  public static a.a_2<HCActivity> create(javax.a.a_2<PrefStore> songStoreProvider,
      javax.a.a_2<ConfigStore> playlistStoreProvider, javax.a.a_2<PlayerController> playerProvider,
      javax.a.a_2<ImageStore> purchaseStoreProvider, javax.a.a_2<MusicStore> userStoreProvider,
      javax.a.a_2<BackupRestorer> settingsStoreProvider) {
    return new HCActivityMembersInjector(songStoreProvider, playlistStoreProvider, playerProvider, purchaseStoreProvider, userStoreProvider, settingsStoreProvider);
  }

  @Override
  public void a(HCActivity instance) {
    // Rejects a null instance before touching any field, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, in the same order as BaseActivityMembersInjector.
    instance.settings = songStoreProvider.b();
    instance.themeManager = playlistStoreProvider.b();
    instance.playerController = playerProvider.b();
    instance.songRepository = purchaseStoreProvider.b();
    // settings2 draws from the same provider as settings, through a separate b() call.
    instance.settings2 = songStoreProvider.b();
    instance.songStore = userStoreProvider.b();
    instance.songLoader = settingsStoreProvider.b();
  }
}
