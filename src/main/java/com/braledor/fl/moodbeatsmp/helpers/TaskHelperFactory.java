package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskHelperFactory implements MembersInjector<TaskHelper> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public TaskHelperFactory(Provider<UserPlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<TaskHelper> create(Provider<UserPlaylistStore> playlistStoreProvider) {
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
