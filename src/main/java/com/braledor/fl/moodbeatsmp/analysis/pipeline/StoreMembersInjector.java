/*
 * Fills an FfmpegInstaller's store field with the PrefStore that the provider's get returns on
 * each injectMembers call. A null instance throws NullPointerException; the null check on the
 * provider runs only when assertions are enabled.
 */
package com.braledor.fl.moodbeatsmp.analysis.pipeline;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMembersInjector implements MembersInjector<FfmpegInstaller> {
  private final Provider<PrefStore> provider;

  public StoreMembersInjector(Provider<PrefStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FfmpegInstaller> create(
      Provider<PrefStore> provider) {
    return new StoreMembersInjector(provider);
  }

  @Override
  public void injectMembers(FfmpegInstaller instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = provider.get();
  }
}
