/*
 * Sets a ProgressWidget's playerController from the Provider given to create or the constructor.
 * Each injectMembers call asks the provider again, so every injected widget receives whatever the
 * provider hands out at that moment.
 */
package com.braledor.fl.moodbeatsmp.widgets;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressWidgetMembersInjector implements MembersInjector<ProgressWidget> {
  private final Provider<PlayerController> playerControllerProvider;

  public ProgressWidgetMembersInjector(Provider<PlayerController> playerControllerProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection instead.
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<ProgressWidget> create(Provider<PlayerController> playerControllerProvider) {
    return new ProgressWidgetMembersInjector(playerControllerProvider);
  }

  @Override
  public void injectMembers(ProgressWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerController = playerControllerProvider.get();
  }
}
