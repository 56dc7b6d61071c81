/*
 * Dagger members injector that writes a PlayerController from its provider into
 * BaseLibraryActivityViewModel's package-private field on each injectMembers call. A null target
 * is rejected first.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLibraryActivityViewModel_MembersInjector implements MembersInjector<BaseLibraryActivityViewModel> {
  private final Provider<PlayerController> playerControllerProvider;

  public BaseLibraryActivityViewModel_MembersInjector(Provider<PlayerController> playerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // injection.
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<BaseLibraryActivityViewModel> create(Provider<PlayerController> playerControllerProvider) {
    return new BaseLibraryActivityViewModel_MembersInjector(playerControllerProvider);
  }

  @Override
  public void injectMembers(BaseLibraryActivityViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayerController = playerControllerProvider.get();
  }
}
