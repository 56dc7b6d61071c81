/*
 * Sets MBApplication's prefStore field from a provider. injectMembers rejects a null instance with
 * a NullPointerException and asks the provider for a value on every call.
 */
package com.braledor.fl.moodbeatsmp;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MBApplicationMembersInjector implements MembersInjector<MBApplication> {
  private final Provider<PrefStore> prefStoreProvider;

  public MBApplicationMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider fails
    // later, in injectMembers.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<MBApplication> create(Provider<PrefStore> prefStoreProvider) {
    return new MBApplicationMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(MBApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
