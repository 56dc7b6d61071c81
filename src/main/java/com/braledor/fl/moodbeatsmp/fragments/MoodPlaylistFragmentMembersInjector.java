/*
 * Dagger members injector for MoodPlaylistFragment. It keeps three providers and, on each
 * injectMembers call, assigns one get() result from each to the fragment's fields. The provider
 * names differ from the field names, so the pairing goes by type: settings to purchaseStore, cache
 * to moodCache and songRepository to songRepository.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoodPlaylistFragmentMembersInjector implements MembersInjector<MoodPlaylistFragment> {
  private final Provider<com.braledor.fl.moodbeatsmp.data.store.PrefStore> settingsProvider;
  private final Provider<com.braledor.fl.moodbeatsmp.data.store.MusicStore> cacheProvider;
  private final Provider<com.braledor.fl.moodbeatsmp.data.store.AnalysisStore> songRepositoryProvider;

  public MoodPlaylistFragmentMembersInjector(Provider<com.braledor.fl.moodbeatsmp.data.store.PrefStore> settingsProvider, Provider<com.braledor.fl.moodbeatsmp.data.store.MusicStore> cacheProvider,
      Provider<com.braledor.fl.moodbeatsmp.data.store.AnalysisStore> songRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert songRepositoryProvider != null;
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static MembersInjector<MoodPlaylistFragment> create(Provider<com.braledor.fl.moodbeatsmp.data.store.PrefStore> settingsProvider, Provider<com.braledor.fl.moodbeatsmp.data.store.MusicStore> cacheProvider,
      Provider<com.braledor.fl.moodbeatsmp.data.store.AnalysisStore> songRepositoryProvider) {
      return new MoodPlaylistFragmentMembersInjector(settingsProvider, cacheProvider, songRepositoryProvider);
  }

  @Override
  public void injectMembers(MoodPlaylistFragment instance) {
    // Rejects a null fragment before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.purchaseStore = settingsProvider.get();
    instance.moodCache = cacheProvider.get();
    instance.songRepository = songRepositoryProvider.get();
  }

}
