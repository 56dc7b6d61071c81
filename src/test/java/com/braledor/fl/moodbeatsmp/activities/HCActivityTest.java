/*
 * device writes the samples, registers the media provider and binds the player. The test then
 * stores an analysed key and tempo for each sample and opens HCActivity for a Blend of four keys
 * within a 100–120 bpm window. open polls the list because the load settles over several looper
 * rounds. SharedPrefStore's hc counter counts openings, and at 3 the screen shows nothing.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.HarmonicalSong;
import com.braledor.fl.moodbeatsmp.models.SongContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class HCActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // RxJavaHooks are global, and device installs an immediate io scheduler; resetting keeps
        // it from reaching later tests.
        RxJavaHooks.reset();
    }

    // The song titles the screen lists once its load has settled
    private TreeSet<String> open(Intent intent) throws InterruptedException {
        HCActivity screen = Robolectric.buildActivity(HCActivity.class, intent).setup().get();
        List<String> titles = new ArrayList<>();
        // Polling stops once two titles are bound, as the first opening expects, or after 50
        // rounds of about 120 ms each. The empty case always runs all 50.
        for (int i = 0; i < 50 && titles.size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView list = (RecyclerView) screen.findViewById(R.id.list);
            // Cleared each round, so titles reflects only the adapter's latest contents.
            titles.clear();
            for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                // Holders are made and bound straight from the adapter, so no layout pass is
                // needed. Rows without an instance_title view are skipped.
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list,
                        list.getAdapter().getItemViewType(row));
                list.getAdapter().bindViewHolder(holder, row);
                TextView title = (TextView) holder.itemView.findViewById(R.id.instance_title);
                if (title != null)
                    titles.add(title.getText().toString());
            }
        }
        // Sorted and free of duplicates, so the comparison does not depend on row order.
        return new TreeSet<>(titles);
    }

    @Test
    public void listsTheCompatibleKeysWithinTheTempoWindowForThreeOpeningsUntilPurchased() throws Exception {
        LibraryActivityTest.device(folder.getRoot());
        Cursor songs = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA}, null, null, null);
        // Matches each media row to its sample by path suffix, since DATA holds the full path
        // under the temporary folder. The sample's key and bpm are then stored for that media id.
        while (songs.moveToNext())
            for (SampleSongs.Sample sample : SampleSongs.SONGS)
                if (songs.getString(1).endsWith(sample.path))
                    app.getContentResolver().insert(SongContract.MediaColumns.CONTENT_URI, AnalyzedTrack
                            .toContentValues(new AnalyzedTrack(songs.getLong(0), sample.key, sample.bpm), true));
        songs.close();
        // Trace: Morning Drive (C major, 120) and Minor Steps (E minor, 100) fall inside the
        // window. Slow Evening (A minor, 90) is too slow and Bright Loop (G major, 128) too fast,
        // although both keys are in the list.
        Intent intent = HCActivity.createIntent(app, "Blend", new HarmonicalSong(
                Arrays.asList("C major", "G major", "A minor", "E minor"), 100.0, 120.0));
        SharedPrefStore settings = new SharedPrefStore(app);

        assertEquals(new TreeSet<>(Arrays.asList("Minor Steps", "Morning Drive")), open(intent));
        // The first opening raised the counter to 1.
        assertEquals(1, settings.getHcCounter());

        // At 3 the screen lists nothing and leaves the counter where it is.
        settings.setHcCounter(3);
        assertEquals(new TreeSet<String>(), open(intent));
        assertEquals(3, settings.getHcCounter());
    }
}
