package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskHelperFactory implements MembersInjector<TaskHelper> {
  private final Provider<PlaylistStore2> playlistStoreProvider;

  public TaskHelperFactory(Provider<PlaylistStore2> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<TaskHelper> create(Provider<PlaylistStore2> playlistStoreProvider) {
    return new TaskHelperFactory(playlistStoreProvider);
  }

  @Override
  public void injectMembers(TaskHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playlistStore = playlistStoreProvider.get();
  }
}
