// Stands in for the artist-info web service (the HTTP GET of the web API): answers a request
// from the files in <files dir>/artistinfo/, one "<artist name>.json" per known artist, and with
// the service's "artist not found" error for any other artist.
package com.braledor.fl.moodbeatsmp.api.client;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WebService {

    public static String get(Context context, String url) throws IOException {
        String artist = Uri.parse(url).getQueryParameter("artist");
        File answer = new File(new File(context.getFilesDir(), "artistinfo"), artist + ".json");
        if (!answer.exists()) {
            return "{\"error\":6,\"message\":\"The artist you supplied could not be found\"}";
        }
        return new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8);
    }
}
