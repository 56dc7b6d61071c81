package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The songs of one user playlist, with a button that plays the playlist from its first song.
 */
public class PlaylistActivity extends SongListActivity {

    private static final String EXTRA_PLAYLIST = "PlaylistActivity.playlist";

    PlaylistStore2 playlistStore;
    PlayCountStore playCountStore;

    private final List<Song> songs = new ArrayList<>();

    public static Intent createIntent(Context context, Playlist playlist) {
        return new Intent(context, PlaylistActivity.class).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MBApplication.getComponent(this).injectPlaylistActivity(this);
        super.onCreate(savedInstanceState);
        Playlist playlist = (Playlist) getIntent().getSerializableExtra(EXTRA_PLAYLIST);
        setTitle(playlist.getName());
        View play = findViewById(R.id.item_play);
        play.setVisibility(View.VISIBLE);
        play.setOnClickListener(PlaylistItemClickListener.create(this, songs));
        playlistStore.getSongs(playlist)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onSongsLoaded, PlaylistErrorHandler.getInstance());
    }

    private void onSongsLoaded(List<Song> loaded) {
        songs.clear();
        songs.addAll(loaded);
        setSongs(loaded);
    }

    /**
     * Plays the songs the playlist holds at the time of the click.
     */
    void onListItemClick(List list, View view) {
        if (!list.isEmpty()) {
            getPlayerController().setQueue(new ArrayList<Song>(list), 0);
            getPlayerController().play();
        }
    }

    static void handleError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "PlaylistActivity", "Failed to get the playlist's songs", error);
    }

    @Override
    protected String getScreenName() {
        return "PlaylistActivity";
    }
}
