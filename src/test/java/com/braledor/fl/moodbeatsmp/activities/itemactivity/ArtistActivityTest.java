/*
 * Tests the artist screen built from the sample library: its title, its song and album lists, the
 * artist image, and that a song stays reachable and playable after the page scrolls. Each test
 * loads the artist through the id on a known song, opens the screen with ItemScreens.open and
 * reads views by id. The image test also prepares a service image and the mobile data preference
 * before opening. tearDown resets RxJava hooks after each test.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.data.store.MediaStoreMusicStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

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
        // getCreatedFromResId shows which resource the drawable came from, so this proves the
        // default art was set and not some other image.
        assertEquals(R.drawable.art_default, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    // On the default screen the image and the albums scroll away and leave the songs in sight
    @Test
    public void theSongsShowOnTheDefaultScreenAndATapPlaysOne() throws Exception {
        // Uses the device setup from LibraryActivityTest so a player exists to play the tapped
        // song. It then builds a media-store-backed store over the same app and loads it before
        // reading the artist.
        MusicPlayer player = LibraryActivityTest.device(folder.getRoot());
        Application app = RuntimeEnvironment.getApplication();
        MusicStore store = new MediaStoreMusicStore(app, new SharedPrefStore(app));
        store.load();
        Artist artist = store.loadArtist(ItemScreens.song(store, "Minor Steps").getArtistId()).toBlocking().single();
        ArtistActivity activity = ItemScreens.open(ArtistActivity.class, ArtistActivity.newIntent(app, artist));
        // A finger drags the page up from the albums near the bottom of the screen
        View screen = activity.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        // A down at (160, 460) is followed by moves of 20 px every 10 ms up to y 40, then an up
        // there. That is 21 moves covering 420 px in all.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 160, 460, 0));
        for (int y = 440; y >= 40; y -= 20)
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time += 10, MotionEvent.ACTION_MOVE, 160, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 160, 40, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is "Minor Steps", in the order the first test checks. getGlobalVisibleRect
        // returns true when any part of the row is visible, so matching heights proves the row is
        // fully unclipped before the tap.
        View row = ((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(1).itemView;
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown));
        assertEquals(row.getHeight(), shown.height());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Minor Steps", player.getNowPlaying().getTitle());
    }

    @Test
    public void showsTheServicesImageWhenTheNetworkSettingAllowsIt() throws Exception {
        MusicStore store = ItemScreens.library(folder.getRoot());
        Application app = RuntimeEnvironment.getApplication();
        // The image file and the mobile data setting are both in place before the screen opens,
        // since the image shows only when that setting allows it.
        LibraryActivityTest.artistWithImage(folder.newFile("quiet.png"), "Quiet Keys");
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_mobile_data), true).commit();
        Artist artist = store.loadArtist(ItemScreens.song(store, "Minor Steps").getArtistId()).toBlocking().single();

        ImageView image = (ImageView) ItemScreens.open(ArtistActivity.class,
                ArtistActivity.newIntent(app, artist)).findViewById(R.id.artist_image);
        Drawable shown = image.getDrawable();
        // Polls up to 50 times at 20 ms each, about a second, because the drawable changes only
        // after the looper runs the load's callback. If no TransitionDrawable appears, the cast
        // below fails the test.
        for (int i = 0; i < 50 && !(shown instanceof TransitionDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = image.getDrawable();
        }
        // The service's image fades in over the default art
        assertTrue(((TransitionDrawable) shown).getDrawable(1) instanceof GlideDrawable);
    }
}
