/*
 * Shared helpers for the item screen tests. library sets up the device and returns a music store
 * already loaded from the sample songs. song looks up one of its songs by title. open starts a
 * screen and flushes its posted work. titles then reads the list that the screen shows.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.data.store.MediaStoreMusicStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * For the item-screen tests: the device's part, a store reading the sample songs, and the texts
 * of a screen's list.
 */
final class ItemScreens {

    private ItemScreens() {
    }

    /**
     * Sets up the device through LibraryActivityTest before building the store, so the store reads
     * the sample files from the given folder.
     */
    static MusicStore library(File folder) throws Exception {
        LibraryActivityTest.device(folder);
        // The store is built directly rather than taken from the component, and is loaded before
        // it is returned.
        MusicStore store = new MediaStoreMusicStore(RuntimeEnvironment.getApplication(),
                new SharedPrefStore(RuntimeEnvironment.getApplication()));
        store.load();
        return store;
    }

    /**
     * Returns the first song with exactly this title; a missing title throws an AssertionError
     * naming it, which fails the calling test.
     */
    static Song song(MusicStore store, String title) {
        for (Song song : store.getSongs().toBlocking().first()) {
            if (song.getTitle().equals(title)) {
                return song;
            }
        }
        throw new AssertionError(title);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume; idling then runs the tasks
        // those steps posted, so the list is filled when open returns.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // The title of each row of the list, each row made and bound by the list's adapter
    static List<String> titles(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Asks the adapter for each position's view type, so screens that mix row types bind
            // each row into a holder of its own type.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.instance_title)).getText().toString());
        }
        return texts;
    }
}
