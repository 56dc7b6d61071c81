/*
 * Tests four static helpers of EqualizerUtils. It covers filtering songs by the time they were
 * added, the counter that ends the harmonic trial, whether the active network may be used given a
 * mobile-data setting, and showing a message toast when asked from a worker thread.
 */
package com.braledor.fl.moodbeatsmp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EqualizerUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the id and the added value vary. added fills the field that filterSongs compares with
     * the last sync time.
     */
    private static Song song(long id, long added) {
        return new Song(id, "t", "a", 1, "b", 1, 1000, added, "/music/" + id + ".wav");
    }

    @Test
    public void filterKeepsOnlySongsAddedAfterTheLastSync() {
        // The bound is strict. With 200 as the last sync, the song added at 300 stays, while the
        // ones added at exactly 200 and at 100 are dropped.
        assertEquals(Arrays.asList(song(1, 300)),
                EqualizerUtils.filterSongs(Arrays.asList(song(1, 300), song(2, 200), song(3, 100)), 200));
    }

    @Test
    public void harmonicTrialEndsAfterThreeLockedOpenings() {
        SharedPrefStore store = new SharedPrefStore(context);
        // A counter of 2 still counts as the old version and 3 no longer does, so the boundary
        // lies between them.
        store.setHcCounter(2);
        assertTrue(EqualizerUtils.isOldVersion(store));
        store.setHcCounter(3);
        assertFalse(EqualizerUtils.isOldVersion(store));
    }

    @Test
    public void mobileDataIsUsedOnlyWhenAllowed() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network is usable only when the second argument allows mobile data.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        assertFalse(EqualizerUtils.isNetworkUsable(context, false));
        assertTrue(EqualizerUtils.isNetworkUsable(context, true));

        // With no active network, the answer is false even when mobile data is allowed.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(EqualizerUtils.isNetworkUsable(context, true));
    }

    @Test
    public void messageFromAWorkerThreadIsShownOnTheMainThread() throws Exception {
        Thread worker = new Thread(() -> EqualizerUtils.showMessage(context, "Backup saved"));
        // join ensures the request has been made before idling. The toast appears only after the
        // main looper runs, so showMessage's work reaches the main thread through the looper.
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Backup saved", ShadowToast.getTextOfLatestToast());
    }
}
