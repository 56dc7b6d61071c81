/*
 * Supplies a MiniplayerViewModel with its PlayerController, ImageStore and PrefStore. The three
 * providers are captured once at construction. Each injectMembers call then pulls one value from
 * each provider and assigns the matching field.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MiniplayerViewModel_MembersInjector implements MembersInjector<MiniplayerViewModel> {
  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<PrefStore> prefStoreProvider;

  public MiniplayerViewModel_MembersInjector(
      Provider<PlayerController> playerControllerProvider, Provider<ImageStore> imageStoreProvider,
      Provider<PrefStore> prefStoreProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at the first injectMembers.
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert imageStoreProvider != null;
    this.imageStoreProvider = imageStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<MiniplayerViewModel> create(
      Provider<PlayerController> playerControllerProvider, Provider<ImageStore> imageStoreProvider,
      Provider<PrefStore> prefStoreProvider) {
    return new MiniplayerViewModel_MembersInjector(
        playerControllerProvider,
        imageStoreProvider,
        prefStoreProvider);
  }

  @Override
  public void injectMembers(MiniplayerViewModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order controller, images, prefs, so a throwing provider leaves the
    // later fields at their previous values.
    instance.mPlayerController = playerControllerProvider.get();
    instance.mImageStore = imageStoreProvider.get();
    instance.mPrefStore = prefStoreProvider.get();
  }
}
