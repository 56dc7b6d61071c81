/*
 * Fills the settings field of RestoreDriveTask from a Dagger provider; it is reached through the
 * application component from the task's constructor. create wraps the constructor, and a null task
 * is rejected before the provider is read.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestoreDriveTaskInjector implements MembersInjector<RestoreDriveTask> {
  private final Provider<PrefStore> settingsProvider;

  public RestoreDriveTaskInjector(Provider<PrefStore> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RestoreDriveTask> create(Provider<PrefStore> settingsProvider) {
    return new RestoreDriveTaskInjector(settingsProvider);
  }

  @Override
  public void injectMembers(RestoreDriveTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }
}
