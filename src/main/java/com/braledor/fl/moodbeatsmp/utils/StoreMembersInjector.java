/*
 * Dagger members injector that writes a PrefStore from its provider into DriveBackupManager's
 * store field on each injectMembers call. A null target is rejected first; create is a static
 * factory equal to the constructor.
 */
package com.braledor.fl.moodbeatsmp.utils;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMembersInjector implements MembersInjector<DriveBackupManager> {
  private final Provider<PrefStore> prefStoreProvider;

  public StoreMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // The assert is only checked when assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<DriveBackupManager> create(Provider<PrefStore> prefStoreProvider) {
    return new StoreMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(DriveBackupManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = prefStoreProvider.get();
  }
}
