/*
 * Injects a PrefStore into an IAPViewModel's mPrefStore field by asking the held provider once per
 * injectMembers call. A null instance is rejected with NullPointerException before the provider is
 * touched.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IAPViewModel_MembersInjector implements MembersInjector<IAPViewModel> {
  private final Provider<PrefStore> prefStoreProvider;

  public IAPViewModel_MembersInjector(Provider<PrefStore> prefStoreProvider) {
    // Checked only when Java assertions are enabled.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<IAPViewModel> create(Provider<PrefStore> prefStoreProvider) {
    return new IAPViewModel_MembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(IAPViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefStore = prefStoreProvider.get();
  }
}
