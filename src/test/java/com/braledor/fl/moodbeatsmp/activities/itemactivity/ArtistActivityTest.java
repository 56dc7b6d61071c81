package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Artist;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ArtistActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    // The artist-info service knows no image for the sample artist, so the default art shows
    @Test
    public void showsTheArtistsSongsAlbumsAndDefaultArt() throws Exception {
        MusicStore store = ItemScreens.library(folder.getRoot());
        Artist artist = store.loadArtist(ItemScreens.song(store, "Minor Steps").getArtistId()).toBlocking().single();

        ArtistActivity activity = ItemScreens.open(ArtistActivity.class,
                ArtistActivity.newIntent(RuntimeEnvironment.getApplication(), artist));
        assertEquals("Quiet Keys", activity.getTitle().toString());
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps"), ItemScreens.titles(activity, R.id.list));
        assertEquals(Collections.singletonList("Key Studies"), ItemScreens.titles(activity, R.id.artist_albums));
        ImageView image = (ImageView) activity.findViewById(R.id.artist_image);
        assertEquals(R.drawable.art_default, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
