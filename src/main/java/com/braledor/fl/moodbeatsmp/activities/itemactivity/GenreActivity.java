/*
 * Lists the songs of the genre passed in the intent. After injection and the base setup, it sets
 * the title and subscribes to the library's songs for that genre, passing each list to setSongs on
 * the main thread until the lifecycle ends. Failures are logged inline at error level under this
 * screen's tag.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The songs of one genre.
 */
public class GenreActivity extends SongListActivity {

    private static final String EXTRA_GENRE = "GenreActivity.genre";

    MusicStore musicStore;
    PrefStore prefStore;

    public static Intent createIntent(Context context, Genre genre) {
        return new Intent(context, GenreActivity.class).putExtra(EXTRA_GENRE, genre);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that musicStore is already set when it is used
        // below.
        MBApplication.getComponent(this).injectGenreActivity(this);
        super.onCreate(savedInstanceState);
        // A missing extra leaves null here, and getName then throws.
        Genre genre = (Genre) getIntent().getSerializableExtra(EXTRA_GENRE);
        setTitle(genre.getName());
        // Each emission of the store replaces the whole list shown, not just parts of it.
        musicStore.getSongsByGenre(genre)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::setSongs, error -> CrashReporter.logError(Log.ERROR,
                        "GenreActivity", "Failed to get the genre's songs", error));
    }

    @Override
    protected String getScreenName() {
        return "GenreActivity";
    }
}
