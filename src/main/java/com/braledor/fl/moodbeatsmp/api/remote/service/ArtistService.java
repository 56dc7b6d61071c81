/*
 * Wraps the blocking API request in an Observable so it runs only on subscription and off the
 * calling thread.
 */
package com.braledor.fl.moodbeatsmp.api.remote.service;

import com.braledor.fl.moodbeatsmp.api.client.ApiClient;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Artist information from the web API, fetched on the io scheduler.
 */
public class ArtistService {

    private final ApiClient client;

    public ArtistService(ApiClient client) {
        this.client = client;
    }

    /**
     * Emits the artist's data, or null when the service knows no such artist.
     */
    public Observable<ArtistData> getArtistInfo(String artistName) {
        // fromCallable defers the request until subscription and repeats it for each subscriber;
        // an IOException from the client reaches the subscriber as onError.
        return Observable.fromCallable(() -> ArtistData.fromJson(client.get("artist.getinfo", "artist", artistName)))
                .subscribeOn(Schedulers.io());
    }
}
