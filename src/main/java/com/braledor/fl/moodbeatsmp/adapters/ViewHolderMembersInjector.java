/*
 * Fills the prefStore field of a ViewHolder from a PrefStore provider, asking the provider once
 * for each holder injected; create is a static factory for the same injector.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewHolderMembersInjector implements MembersInjector<ViewHolder> {
  private final Provider<PrefStore> prefStoreProvider;

  public ViewHolderMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<ViewHolder> create(Provider<PrefStore> prefStoreProvider) {
    return new ViewHolderMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(ViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
