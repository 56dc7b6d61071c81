/*
 * Tests DriveBackupManager's backup of purchase flags to a single Drive file found by its title. A
 * first search creates the file and records its id. After downloadBackupFile, the saved message is
 * shown. restoreBackup then brings back the flags set before it, but rejects a file it cannot
 * read. Each setUp clears the singleton and the static file id by reflection, makes AsyncTask work
 * run inline, and builds a fresh activity, store and client. idle then delivers the toasts and
 * callbacks posted to the main looper.
 */
package com.braledor.fl.moodbeatsmp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DriveBackupManagerTest {

    private Activity activity;
    private PrefStore store;
    private GoogleApiClient client;

    @Before
    public void setUp() throws Exception {
        // The singleton and the static file id live across tests in the same JVM, so they are
        // cleared here. setUp is also called midway through a test to act as an app restart.
        DriveBackupManager.instance = null;
        Field fileId = DriveBackupManager.class.getDeclaredField("fileId");
        fileId.setAccessible(true);
        fileId.set(null, null);
        // AsyncTasks run synchronously on the calling thread, so background steps finish inside
        // each call and only main-looper posts are left for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        store = new SharedPrefStore(activity);
        client = new GoogleApiClient.Builder(activity).addApi(Drive.API).build();
    }

    @After
    public void tearDown() {
        // Puts back the default executor, so inline execution does not carry over into other
        // tests.
        ShadowPausedAsyncTask.reset();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the Drive files with the backup title. await blocks until the query result is ready.
     */
    private int backupFiles() {
        Query query = new Query.Builder().addFilter(Filters.eq(SearchableField.TITLE, "purchased_item.bin")).build();
        return Drive.DriveApi.query(client, query).await().getMetadataBuffer().getCount();
    }

    @Test
    public void savedStateIsRestoredAfterARestart() throws Exception {
        DriveBackupManager.getInstance(activity).searchBackupFile(activity, client, false);
        idle();
        // A first search with no backup leaves exactly one file and a stored file id.
        assertEquals(1, backupFiles());
        assertNotNull(store.getDriveFileId());

        // These flags are set before the download and cleared before the restart, so only the
        // backup can bring them back.
        store.setPlaylistState(true);
        store.setProState(true);
        DriveBackupManager.getInstance(activity).downloadBackupFile(activity, client);
        idle();
        assertEquals(activity.getString(R.string.message_drive_saved), ShadowToast.getTextOfLatestToast());

        store.setPlaylistState(false);
        store.setProState(false);
        // Clears the singleton and the static file id and builds a new activity, store and client,
        // as after a restart. Preferences written earlier in the test, including the stored file
        // id, remain.
        setUp();
        DriveBackupManager.getInstance(activity).restoreBackup(activity, client);
        idle();
        // setPlaylistState(true) comes back as isMoodUnlocked, and setProState(true) as
        // hasProPackage. The appearance package, never set, stays off. The file count is still 1,
        // so restoring reuses the existing file.
        assertTrue(store.isMoodUnlocked());
        assertFalse(store.hasAppearancePackage());
        assertTrue(store.hasProPackage());
        assertEquals(1, backupFiles());
        assertEquals(activity.getString(R.string.message_drive_restored), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreWithoutFileCreatesOneAndUnlocksNothing() {
        // With no file id stored, restoring leaves one backup file, unlocks nothing and shows the
        // not-restored message.
        DriveBackupManager.getInstance(activity).restoreBackup(activity, client);
        idle();
        assertEquals(1, backupFiles());
        assertFalse(store.isMoodUnlocked() || store.isAppearanceUnlocked() || store.isProUnlocked());
        assertEquals(activity.getString(R.string.message_drive_not_restored), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void corruptFileIsNotRestored() throws Exception {
        // Creates a file with the backup title and a single line of content, then stores its
        // resource id as the saved file id. Restore therefore finds this file and must refuse its
        // contents.
        DriveApi.DriveContentsResult contents = Drive.DriveApi.newDriveContents(client).await();
        contents.getDriveContents().getOutputStream().write("prefPlaylistState:true".getBytes());
        MetadataChangeSet meta = new MetadataChangeSet.Builder().setTitle("purchased_item.bin").setMimeType("text/plain").build();
        String id = Drive.DriveApi.getAppFolder(client).createFile(client, meta, contents.getDriveContents())
                .await().getDriveFile().getDriveId().getResourceId();
        store.setDriveFileId(id);

        DriveBackupManager.getInstance(activity).restoreBackup(activity, client);
        idle();
        assertFalse(store.isMoodUnlocked());
        assertEquals(activity.getString(R.string.message_drive_not_restored), ShadowToast.getTextOfLatestToast());
    }
}
