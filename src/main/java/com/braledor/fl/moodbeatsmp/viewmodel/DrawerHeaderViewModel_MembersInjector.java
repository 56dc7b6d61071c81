/*
 * Dagger members injector that writes a PlayerController from its provider into
 * DrawerHeaderViewModel's package-private field on each injectMembers call. A null target is
 * rejected with NullPointerException before the provider is asked.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerHeaderViewModel_MembersInjector implements MembersInjector<DrawerHeaderViewModel> {
  private final Provider<PlayerController> playerControllerProvider;

  public DrawerHeaderViewModel_MembersInjector(Provider<PlayerController> playerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // injection.
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<DrawerHeaderViewModel> create(Provider<PlayerController> playerControllerProvider) {
    return new DrawerHeaderViewModel_MembersInjector(playerControllerProvider);
  }

  @Override
  public void injectMembers(DrawerHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayerController = playerControllerProvider.get();
  }
}
