/*
 * Lists the songs of the album passed in the starting intent. Injection runs first, then the base
 * setup. The library's song stream is then narrowed to that album's id, and each resulting list
 * goes to setSongs on the main thread until the activity's lifecycle ends. Failures go to a
 * separate handler object; handleError logs an error-level report under this screen's tag.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The songs of one album.
 */
public class AlbumActivity extends SongListActivity {

    private static final String EXTRA_ALBUM = "AlbumActivity.album";

    MusicStore musicStore;
    PrefStore prefStore;

    public static Intent createIntent(Context context, Album album) {
        return new Intent(context, AlbumActivity.class).putExtra(EXTRA_ALBUM, album);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that musicStore is already set when it is used
        // further down.
        MBApplication.getComponent(this).injectAlbumActivity(this);
        super.onCreate(savedInstanceState);
        // The extra is required: when the intent has no album the cast yields null, and getName
        // throws.
        Album album = (Album) getIntent().getSerializableExtra(EXTRA_ALBUM);
        setTitle(album.getName());
        // Opened in a new process, the library is not read yet
        if (!musicStore.isLoaded()) {
            musicStore.load();
        }
        // The filtering map runs before observeOn, so AlbumViewModel.songsOf runs on whatever
        // thread the store emits on, and only the filtered list reaches the main thread.
        musicStore.getSongs()
                .map(songs -> AlbumViewModel.songsOf(songs, album.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::setSongs, AlbumErrorHandler.getInstance());
    }

    static void handleError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "AlbumActivity", "Failed to get the album's songs", error);
    }

    @Override
    protected String getScreenName() {
        return "AlbumActivity";
    }
}
