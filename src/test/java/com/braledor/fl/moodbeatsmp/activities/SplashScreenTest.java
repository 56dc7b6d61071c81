/*
 * Runs the launcher splash screen against a media store content provider that lists audio files
 * written to a temporary folder. It then checks which of those songs end up in the app's song
 * table with a FLAG other than "1", the rows called unanalysed here. runSplash drives the activity
 * in real time until it opens the library. ids collects a cursor's ids and closes it, and
 * unanalysedRows uses it on the app's song contract. setUp registers the provider before any
 * splash starts, and tearDown resets the RxJava hooks that one test replaces.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Writes the sample songs and points the provider at the folder before registering it
        // under MediaStore.AUTHORITY, so media store queries reach it.
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    // Starts the launcher activity and runs it until it opens the next screen, and a second more:
    // it opens the library once and is destroyed, as it is on a device
    private void runSplash() throws InterruptedException {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        SplashScreen splash = controller.get();
        List<String> started = new ArrayList<>();
        // The loop runs at most 200 rounds, each a 20 ms sleep plus up to 100 ms of main looper
        // time. Once anything has started, after counts 50 more rounds, about a second of sleeps,
        // long enough to catch a second start.
        for (int i = 0, after = 0; i < 200 && after < 50; i++, after += started.isEmpty() ? 0 : 1) {
            Thread.sleep(20);
            // Sleeping lets background work run in real time, and idling the looper then runs
            // whatever that work posted to the main thread.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Every started intent is drained each round, so two starts within one round are both
            // recorded.
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; )
                started.add(next.getComponent().getClassName());
        }
        assertEquals(true, splash.isFinishing());
        // A single start, of the library, shows the splash never opens it twice.
        assertEquals(Collections.singletonList(LibraryActivity.class.getName()), started);
        // Taking the controller through pause, stop and destroy ends the activity as a device
        // would, before any second runSplash.
        controller.pause().stop().destroy();
    }

    private TreeSet<Long> ids(Cursor cursor, String column) {
        TreeSet<Long> ids = new TreeSet<>();
        while (cursor.moveToNext())
            ids.add(cursor.getLong(cursor.getColumnIndexOrThrow(column)));
        // The cursor is closed here, so each caller must pass a fresh query.
        cursor.close();
        return ids;
    }

    private TreeSet<Long> unanalysedRows() {
        // Selects rows whose FLAG is not "1" and returns their ID column values.
        return ids(app.getContentResolver().query(SongContract.MediaColumns.CONTENT_URI,
                SongDatabaseHelper.COLUMNS, "FLAG!=?", new String[]{"1"}, null), "ID");
    }

    @Test
    public void importsTheDeviceSongsAsUnanalysedRowsThenOpensTheLibrary() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        runSplash();

        TreeSet<Long> songs = ids(app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, null, null, null), MediaStore.Audio.Media._ID);
        // The sample folder holds four songs. Their media ids must equal the set of unanalysed
        // rows exactly, with none missing and none extra.
        assertEquals(4, songs.size());
        assertEquals(songs, unanalysedRows());
    }

    @Test
    public void aSecondStartInTheSameProcessImportsTheNewSongAndOpensTheLibraryOnce() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        runSplash();
        // Copies the first sample into a new subfolder and dates it a minute in the future, so it
        // is newer than every file from the first run.
        File added = new File(folder.getRoot(), "added/new_song.wav");
        added.getParentFile().mkdirs();
        Files.copy(new File(folder.getRoot(), SampleSongs.SONGS[0].path).toPath(), added.toPath());
        added.setLastModified(System.currentTimeMillis() + 60_000);
        // The library's read ends before the start's other loads, as it can on a busy device
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // The second run in the same process must still open the library exactly once, which
        // runSplash asserts.
        runSplash();

        TreeSet<Long> newSong = ids(app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?",
                new String[]{added.getAbsolutePath()}, null), MediaStore.Audio.Media._ID);
        // The new path must map to exactly one media id, and that id must be unanalysed. Other
        // rows are not checked here.
        assertEquals(1, newSong.size());
        assertTrue(unanalysedRows().containsAll(newSong));
    }

    @Test
    public void withoutStoragePermissionOpensTheLibraryWithoutImporting() throws Exception {
        // No permission is granted, yet runSplash still requires the library to open. The table
        // then holds no unanalysed rows.
        runSplash();

        assertEquals(0, unanalysedRows().size());
    }
}
