/*
 * Checks MoodPlaylistFragment against a library whose songs have stored key analyses. The test
 * writes one AnalyzedTrack per library song through the content resolver. rows() then hosts the
 * fragment for a mood, binds every adapter position by hand and collects each row's text, pressing
 * an action item's button along the way. A free mood lists only the songs that match it, while a
 * locked mood shows a single purchase item whose button starts InAppActivity.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.InAppActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.data.store.MediaStoreMusicStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MoodPlaylistFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    // Each row's text: a song's title, or an action item's title (its button pressed)
    private static List<String> rows(AppCompatActivity activity, int mood) {
        // A new ActionModeCallback is made for each call, so no selection state carries over
        // between moods.
        MoodPlaylistFragment fragment = MoodPlaylistFragment.create(new ActionModeCallback(activity), mood);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are created and bound directly through the adapter rather than read from
            // laid-out children, so every position is covered however many would fit on screen.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            View title = holder.itemView.findViewById(R.id.instance_title);
            // A row without instance_title is an action item; its button is clicked before the
            // title is read, which is how the purchase item's launch gets recorded.
            if (title == null) holder.itemView.findViewById(R.id.action_item_button).performClick();
            texts.add(((TextView) (title != null ? title : holder.itemView.findViewById(R.id.action_item_title))).getText().toString());
        }
        // The fragment is removed afterwards, so the next call's fragment is the only one in
        // android.R.id.content.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        return texts;
    }

    @Test
    public void freeMoodListsItsKeysSongsAndALockedMoodsPurchaseItemOpensThePurchases() throws Exception {
        LibraryActivityTest.device(folder.getRoot());
        // Work scheduled on the computation scheduler runs at once on the calling thread, so
        // library loading and filtering finish within the test; tearDown resets the hook.
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
        Application app = RuntimeEnvironment.getApplication();
        // Titles alternate with keys: indexOf(title) + 1 picks the key that follows, so "Minor
        // Steps" at index 2 is given "E minor" at index 3.
        List<String> keys = Arrays.asList("Bright Loop", "G major", "Minor Steps", "E minor",
                "Slow Evening", "A minor", "Morning Drive", "C major");
        MediaStoreMusicStore library = new MediaStoreMusicStore(app, new SharedPrefStore(app));
        library.load();
        // load() runs before getSongs() is read, and toBlocking().first() waits for the first list
        // emitted.
        for (Song song : library.getSongs().toBlocking().first()) {
            app.getContentResolver().insert(SongContract.MediaColumns.CONTENT_URI, AnalyzedTrack.toContentValues(
                    new AnalyzedTrack(song.getId(), keys.get(keys.indexOf(song.getTitle()) + 1), 100), true));
        }
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

        // Mood 0 lists only Bright Loop and Morning Drive, the two songs given major keys above (G
        // major and C major).
        assertEquals(Arrays.asList("Bright Loop", "Morning Drive"), rows(activity, 0));
        // Mood 3 yields just the purchase item's title, and the button press in rows() has started
        // InAppActivity, which the next assertion reads.
        assertEquals(Collections.singletonList(app.getString(R.string.purchase_locked_package)), rows(activity, 3));
        assertEquals(InAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
