/*
 * Builds the request address for one API method with one method-specific parameter and returns the
 * answer text fetched through WebService.
 */
package com.braledor.fl.moodbeatsmp.api.client;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/**
 * Client of the artist-info web API: builds the request for a method and its parameters and
 * returns the JSON text of the answer.
 */
public class ApiClient {

    private static final String BASE_URL = "https://ws.audioscrobbler.com/2.0/";
    private static final String API_KEY = "moodbeats";

    private final Context context;

    public ApiClient(Context context) {
        // Only the application context is kept, so a client built from an Activity does not hold
        // on to that Activity.
        this.context = context.getApplicationContext();
    }

    public String get(String method, String name, String value) throws IOException {
        // Uri.Builder encodes each parameter, so an artist name with spaces or ampersands reaches
        // the query intact.
        String url = Uri.parse(BASE_URL).buildUpon()
                .appendQueryParameter("method", method)
                .appendQueryParameter(name, value)
                .appendQueryParameter("api_key", API_KEY)
                .appendQueryParameter("format", "json")
                .build().toString();
        return WebService.get(context, url);
    }
}
