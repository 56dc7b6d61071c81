/*
 * Builds the API client and the artist service with new on every call; the two factories beside it
 * call these methods.
 */
package com.braledor.fl.moodbeatsmp.api.remote.module;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.api.client.ApiClient;
import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;

/**
 * Dagger module that provides the artist-info web API client and the service built on it.
 */
public class ApiModule {

    public ApiClient provideApiClient(Context context) {
        return new ApiClient(context);
    }

    /**
     * The service uses whatever client it is given, so sharing of clients is decided by the
     * caller.
     */
    public ArtistService provideArtistService(ApiClient apiClient) {
        return new ArtistService(apiClient);
    }
}
