/*
 * Dagger members injector that fills MiniplayerFragment's configStore field from the ConfigStore
 * provider it was built with. The constructor and create only keep the provider, and each
 * injectMembers call asks it for a value.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MiniplayerFragmentMembersInjector implements MembersInjector<MiniplayerFragment> {
  private final Provider<com.braledor.fl.moodbeatsmp.data.store.ConfigStore> dataStoreProvider;

  public MiniplayerFragmentMembersInjector(Provider<com.braledor.fl.moodbeatsmp.data.store.ConfigStore> dataStoreProvider) {
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<MiniplayerFragment> create(Provider<com.braledor.fl.moodbeatsmp.data.store.ConfigStore> dataStoreProvider) {
      return new MiniplayerFragmentMembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(MiniplayerFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configStore = dataStoreProvider.get();
  }

}
