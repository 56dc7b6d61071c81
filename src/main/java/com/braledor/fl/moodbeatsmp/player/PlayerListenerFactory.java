/*
 * Dagger member injector for the headset receiver: it assigns the receiver's playerController
 * field from a provider, which the receiver needs once it handles its first broadcast.
 */
package com.braledor.fl.moodbeatsmp.player;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerListenerFactory implements MembersInjector<ServicePlayerController.Listener> {
  private final Provider<PlayerController> playerControllerProvider;

  public PlayerListenerFactory(Provider<PlayerController> playerControllerProvider) {
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<ServicePlayerController.Listener> create(Provider<PlayerController> playerControllerProvider) {
    return new PlayerListenerFactory(playerControllerProvider);
  }

  @Override
  public void injectMembers(ServicePlayerController.Listener instance) {
    // Rejects a null instance with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get for each injection; the receiver asks for injection only while its field is
    // still null.
    instance.playerController = playerControllerProvider.get();
  }
}
