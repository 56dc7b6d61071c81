/*
 * Dagger factory that builds an ArtistService through ApiModule from the client its provider
 * returns.
 */
package com.braledor.fl.moodbeatsmp.api.remote.module;

import com.braledor.fl.moodbeatsmp.api.client.ApiClient;
import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistServiceFactory implements Factory<ArtistService> {
  private final ApiModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ArtistServiceFactory(ApiModule module, Provider<ApiClient> apiClientProvider) {
    // Assertions run only when enabled; otherwise a null provider is stored and fails inside get.
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ArtistService get() {
    // The client provider is asked on every call and its client goes into a new service; a null
    // service throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideArtistService(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistService> create(ApiModule module, Provider<ApiClient> apiClientProvider) {
    return new ArtistServiceFactory(module, apiClientProvider);
  }
}
