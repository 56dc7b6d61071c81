/*
 * Dagger members injector for IntroLoginActivity: injectMembers fills the members handled by
 * BaseActivityMembersInjector by passing the four providers to its injectSettings,
 * injectThemeManager, injectPlayer and injectImageStore. The activity's own prefStore field is not
 * set here; onCreate builds it. The static create factory and the constructor only store the
 * providers, so nothing is fetched from them until injectMembers runs.
 */
package com.braledor.fl.moodbeatsmp.activities.intro;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroLoginActivityInjector implements MembersInjector<IntroLoginActivity> {
  private final Provider<PrefStore> prefStoreProvider;
  private final Provider<ConfigStore> configStoreProvider;
  private final Provider<PlayerController> playerProvider;
  private final Provider<ImageStore> imageStoreProvider;

  public IntroLoginActivityInjector(Provider<PrefStore> prefStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PlayerController> playerProvider, Provider<ImageStore> imageStoreProvider) {
    // Java assert statements run only when assertions are enabled; otherwise a null provider is
    // stored unchecked.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert imageStoreProvider != null;
    this.imageStoreProvider = imageStoreProvider;
  }

  public static MembersInjector<IntroLoginActivity> create(Provider<PrefStore> prefStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PlayerController> playerProvider, Provider<ImageStore> imageStoreProvider) {
    return new IntroLoginActivityInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider);
  }

  @Override
  public void injectMembers(IntroLoginActivity instance) {
    // Checked before any provider is used, so a null activity fails with this message rather than
    // inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectSettings(instance, prefStoreProvider);
    BaseActivityMembersInjector.injectThemeManager(instance, configStoreProvider);
    BaseActivityMembersInjector.injectPlayer(instance, playerProvider);
    BaseActivityMembersInjector.injectImageStore(instance, imageStoreProvider);
  }
}
