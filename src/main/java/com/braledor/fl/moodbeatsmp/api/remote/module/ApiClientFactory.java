/*
 * Dagger factory that obtains an ApiClient from ApiModule, reading the context from its provider
 * each time get is called.
 */
package com.braledor.fl.moodbeatsmp.api.remote.module;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.api.client.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiClientFactory(ApiModule module, Provider<Context> contextProvider) {
    // Assertions run only when enabled, so a null argument may otherwise fail only at the first
    // get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    // Each call builds a new client through the module; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideApiClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClient> create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiClientFactory(module, contextProvider);
  }
}
