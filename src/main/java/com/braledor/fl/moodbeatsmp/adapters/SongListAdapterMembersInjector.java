/*
 * Dagger members injector that fills SongListAdapter.prefStore from its provider each time
 * injectMembers runs, and rejects a null target with a NullPointerException.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongListAdapterMembersInjector implements MembersInjector<SongListAdapter> {
  private final Provider<PrefStore> prefStoreProvider;

  public SongListAdapterMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // The assert checks the provider only when assertions are enabled.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<SongListAdapter> create(Provider<PrefStore> prefStoreProvider) {
    return new SongListAdapterMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(SongListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
