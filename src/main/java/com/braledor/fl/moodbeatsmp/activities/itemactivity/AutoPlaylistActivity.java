/*
 * Shows the songs of the auto playlist named in the intent and plays the list from a tapped song.
 * onCreate subscribes to the store's playlists. onListLoaded, given the current playlists, finds
 * this playlist by id, replaces the held copy and swaps the song subscription for a new one on
 * that version. onPlaylistLoaded sets the title, keeps the song list and refreshes the adapter.
 * mSongs is shared by the adapter and onItemClick, so both use the last list delivered, and the
 * edit menu item opens the editor with the held playlist.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryBaseActivity;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The songs that an auto playlist's rules choose. The playlist is looked up again whenever the
 * playlists change (an edit), and its songs are shown again whenever they are chosen again (an
 * edit, or a new library load). A tap plays the list from that song.
 */
public class AutoPlaylistActivity extends LibraryBaseActivity {

    private static final String EXTRA_PLAYLIST = "AutoPlaylistActivity.PLAYLIST";

    UserPlaylistStore playlistStore;
    PlayCountStore playCountStore;
    PrefStore prefStore;

    private AutoPlaylist mPlaylist;
    /**
     * Starts empty, so the adapter reports zero rows before the first load. It is replaced whole,
     * never edited in place.
     */
    private List<Song> mSongs = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    /**
     * The one live song subscription. It is kept so that a new version of the playlist can cancel
     * it, and songs from a stale version never arrive.
     */
    private Subscription mSongsSubscription;

    public static Intent createIntent(Context context, AutoPlaylist playlist) {
        return new Intent(context, AutoPlaylistActivity.class).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MBApplication.getComponent(this).injectAutoPlaylistActivity(this);
        super.onCreate(savedInstanceState);
        mPlaylist = (AutoPlaylist) getIntent().getSerializableExtra(EXTRA_PLAYLIST);
        setTitle(mPlaylist.getName());

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SongsAdapter();
        list.setAdapter(mAdapter);

        // Results are delivered on the main thread, where the adapter also reads mSongs.
        playlistStore.getPlaylists()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPlaylistListConsumer.create(this), AutoPlaylistErrorHandler.getInstance());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auto_playlist;
    }

    @Override
    protected String getScreenName() {
        return AutoPlaylistActivity.class.getSimpleName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_auto_playlist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_auto_playlist_edit) {
            // The editor gets the held playlist, which onListLoaded replaces with the latest
            // version after each change.
            startActivity(AutoPlaylistEditActivity.createIntent(this, mPlaylist));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The playlists changed: find this one again (it may be edited or gone) and follow its songs
    void onListLoaded(List playlists) {
        // A match needs both the same id and an AutoPlaylist instance; a plain playlist with the
        // same id is skipped.
        for (int i = 0; i < playlists.size(); i++) {
            Playlist playlist = (Playlist) playlists.get(i);
            if (playlist.getId().equals(mPlaylist.getId()) && playlist instanceof AutoPlaylist) {
                mPlaylist = (AutoPlaylist) playlist;
                // Cancelling first keeps a single song stream alive; otherwise songs from an older
                // rule set could arrive later and overwrite the newer list.
                if (mSongsSubscription != null) {
                    mSongsSubscription.unsubscribe();
                }
                // The name and the index passed on are captured now, when the subscription is
                // made, not when the songs arrive.
                mSongsSubscription = playlistStore.getSongs(playlist)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AutoPlaylistLoadConsumer.create(this, playlist.getName(), i),
                                AutoPlaylistLoadErrorHandler.getInstance());
                // The search stops at the first match.
                return;
            }
        }
        // Reached when no entry matches, including when the list is empty, so the screen closes.
        finish();
    }

    // The songs of the playlist at the index of the playlists, under its current name
    void onPlaylistLoaded(String name, int index, List songs) {
        setTitle(name);
        // The list is kept as given, not copied, and the whole adapter is refreshed because the
        // rows can differ anywhere.
        mSongs = songs;
        mAdapter.notifyDataSetChanged();
    }

    void onItemClick(int position, View view) {
        // The whole list is queued, starting at the tapped row. For example, tapping row 2 of five
        // queues all five songs and starts with the third.
        getPlayerController().setQueue(mSongs, position);
        getPlayerController().play();
    }

    static void handleError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, "AutoPlaylistActivity", "Failed to load playlists", throwable);
    }

    static void handleLoadError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, "AutoPlaylistActivity", "Failed to load playlist songs", throwable);
    }

    private class SongsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_auto_playlist_song, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Song song = mSongs.get(position);
            ((TextView) holder.itemView.findViewById(R.id.auto_playlist_song_title)).setText(song.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.auto_playlist_song_detail)).setText(
                    song.getArtistName() + " – " + song.getAlbumName());
            // The listener captures the position at bind time. notifyDataSetChanged rebinds every
            // row, so the captured position stays current.
            holder.itemView.setOnClickListener(AutoPlaylistClickListener.create(AutoPlaylistActivity.this, position));
        }

        @Override
        public int getItemCount() {
            return mSongs.size();
        }
    }
}
