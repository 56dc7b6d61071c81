/*
 * Supplies a PlayerController on demand by calling PlayerModule.createPlayerController with a
 * Context and a PrefStore read from their providers on each get(). Nothing is cached, and
 * PlayerModule constructs a ServicePlayerController per call, so each get() yields a new one; a
 * null result is rejected.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerControllerFactory implements Factory<PlayerController> {
  private final PlayerModule playerModule;

  private final Provider<Context> contextProvider;

  private final Provider<PrefStore> configProvider;

  public PlayerControllerFactory(
      PlayerModule playerModule,
      Provider<Context> contextProvider,
      Provider<PrefStore> configProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored as
    // is and surfaces only once get() dereferences it.
    assert playerModule != null;
    this.playerModule = playerModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public PlayerController get() {
    return Preconditions.checkNotNull(
        playerModule.createPlayerController(contextProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerController> create(
      PlayerModule playerModule,
      Provider<Context> contextProvider,
      Provider<PrefStore> configProvider) {
    return new PlayerControllerFactory(playerModule, contextProvider, configProvider);
  }
}
