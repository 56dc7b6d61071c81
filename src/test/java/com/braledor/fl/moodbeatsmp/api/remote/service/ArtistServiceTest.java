/*
 * Builds an ArtistService through ApiModule and checks getArtistInfo after writing a JSON file
 * named after the artist under the app's artistinfo folder. For a known artist, images are looked
 * up by size, and an entry with empty text comes back as null. For a name with no file, the stream
 * emits a single null item rather than failing.
 */
package com.braledor.fl.moodbeatsmp.api.remote.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.braledor.fl.moodbeatsmp.api.remote.module.ApiModule;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtistServiceTest {

    private ArtistService service() {
        ApiModule module = new ApiModule();
        return module.provideArtistService(module.provideApiClient(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void givesTheImageOfTheAskedSizeWithAnAddress() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "artistinfo");
        dir.mkdirs();
        // The file name is the artist name as given, spaces included; the mega entry has empty
        // text and the small entry has an address.
        Files.write(new File(dir, "The Testers.json").toPath(), ("{\"artist\":{\"name\":\"The Testers\",\"image\":["
                + "{\"#text\":\"\",\"size\":\"mega\"},{\"#text\":\"http://img/s.png\",\"size\":\"small\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        ArtistData data = service().getArtistInfo("The Testers").toBlocking().single();

        assertEquals("http://img/s.png", data.getImage("small").getUrl());
        // The mega entry exists in the JSON but has no address, and getImage still returns null
        // for it.
        assertNull(data.getImage("mega"));
    }

    @Test
    public void givesNoDataForAnArtistTheServiceDoesNotKnow() {
        // single() returns null here, so a missing artist is one null emission, not an empty
        // stream or an error.
        assertNull(service().getArtistInfo("Nobody").toBlocking().single());
    }
}
