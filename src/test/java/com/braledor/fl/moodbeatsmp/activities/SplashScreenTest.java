package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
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

import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
    }

    // Runs the splash until it opens the next screen
    private Intent runSplash() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(true, splash.isFinishing());
        assertEquals(LibraryActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private TreeSet<Long> ids(Cursor cursor, String column) {
        TreeSet<Long> ids = new TreeSet<>();
        while (cursor.moveToNext())
            ids.add(cursor.getLong(cursor.getColumnIndexOrThrow(column)));
        cursor.close();
        return ids;
    }

    private TreeSet<Long> unanalysedRows() {
        return ids(app.getContentResolver().query(SongContract.MediaColumns.CONTENT_URI,
                SongDatabaseHelper.COLUMNS, "FLAG!=?", new String[]{"1"}, null), "ID");
    }

    @Test
    public void importsTheDeviceSongsAsUnanalysedRowsThenOpensTheLibrary() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        runSplash();

        TreeSet<Long> songs = ids(app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, null, null, null), MediaStore.Audio.Media._ID);
        assertEquals(4, songs.size());
        assertEquals(songs, unanalysedRows());
    }

    @Test
    public void withoutStoragePermissionOpensTheLibraryWithoutImporting() throws Exception {
        runSplash();

        assertEquals(0, unanalysedRows().size());
    }
}
