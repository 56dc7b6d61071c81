/*
 * Sets the three store fields of AnalyzeTracksTask from Dagger providers. The task's constructor
 * calls the application component's inject, which leads here, and the fields must be filled before
 * the task loads its songs. create is a factory for the same constructor, and each injection calls
 * every provider once.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AnalyzeTracksTaskInjector implements MembersInjector<AnalyzeTracksTask> {
  private final Provider<AnalysisStore> trackAnalyzerProvider;

  private final Provider<MusicStore> trackProvider;

  private final Provider<PrefStore> settingsProvider;

  public AnalyzeTracksTaskInjector(
      Provider<AnalysisStore> trackAnalyzerProvider,
      Provider<MusicStore> trackProvider,
      Provider<PrefStore> settingsProvider) {
    // These asserts run only when Java assertions are enabled.
    assert trackAnalyzerProvider != null;
    this.trackAnalyzerProvider = trackAnalyzerProvider;
    assert trackProvider != null;
    this.trackProvider = trackProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AnalyzeTracksTask> create(
      Provider<AnalysisStore> trackAnalyzerProvider,
      Provider<MusicStore> trackProvider,
      Provider<PrefStore> settingsProvider) {
    return new AnalyzeTracksTaskInjector(trackAnalyzerProvider, trackProvider, settingsProvider);
  }

  @Override
  public void injectMembers(AnalyzeTracksTask instance) {
    // Rejects a null task before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackAnalyzer = trackAnalyzerProvider.get();
    instance.trackProvider = trackProvider.get();
    instance.settings = settingsProvider.get();
  }
}
