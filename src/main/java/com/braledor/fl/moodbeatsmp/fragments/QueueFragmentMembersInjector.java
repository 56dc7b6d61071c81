package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class QueueFragmentMembersInjector implements a.a_2<QueueFragment> {
  private final javax.a.a_2<PlayerController> playerProvider;

  public QueueFragmentMembersInjector(javax.a.a_2<PlayerController> playerProvider) {
    // This check runs only when Java assertions are enabled, so a null provider could otherwise be
    // stored.
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static a.a_2<QueueFragment> create(javax.a.a_2<PlayerController> playerProvider) {
      return new QueueFragmentMembersInjector(playerProvider);
  }

  @Override
  public void a(QueueFragment instance) {
    // Fails before the provider is queried, so a null fragment never touches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once for each injected fragment.
    instance.player = playerProvider.b();
  }
}
