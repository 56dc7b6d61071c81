package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class QueueFragmentMembersInjector implements dagger.MembersInjector<QueueFragment> {
  private final javax.inject.Provider<PlayerController> playerProvider;

  public QueueFragmentMembersInjector(javax.inject.Provider<PlayerController> playerProvider) {
    // This check runs only when Java assertions are enabled, so a null provider could otherwise be
    // stored.
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static dagger.MembersInjector<QueueFragment> create(javax.inject.Provider<PlayerController> playerProvider) {
      return new QueueFragmentMembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    // Fails before the provider is queried, so a null fragment never touches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once for each injected fragment.
    instance.player = playerProvider.get();
  }
}
