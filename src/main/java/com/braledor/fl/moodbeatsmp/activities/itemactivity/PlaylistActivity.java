/*
 * Shows the songs of one user playlist in a list that can be reordered by dragging, and writes
 * every edit back to UserPlaylistStore. The Playlist arrives as a serializable intent extra, and
 * its songs load from the store into the one songs list. That same list object is shared by the
 * adapter, the drag callback, each row's view model and the play button's listener. Drags move
 * entries in that list and, on drop, report the net move to the store. Row removals and undo
 * inserts reach the store through an adapter data observer.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.adapters.SongDragCallback;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongDragBinding;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistSongViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The songs of one user playlist, with a button that plays the playlist from its first song. The
 * handle drags a song to another place; a row's menu removes it, with undo. Both are written to
 * the playlist.
 */
public class PlaylistActivity extends SongListActivity {

    private static final String EXTRA_PLAYLIST = "PlaylistActivity.playlist";

    UserPlaylistStore playlistStore;
    PlayCountStore playCountStore;
    MusicStore musicStore;

    /**
     * Final and mutated in place, never replaced: the drag callback, the row view models and the
     * play listener all hold this instance, so a new list would leave them reading stale songs. It
     * must also be initialized before dragCallback, because field initializers run in textual
     * order.
     */
    private final List<Song> songs = new ArrayList<>();
    private final SongDragAdapter adapter = new SongDragAdapter();
    private Playlist playlist;

    public static Intent createIntent(Context context, Playlist playlist) {
        return new Intent(context, PlaylistActivity.class).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the three stores are set before any later
        // step of onCreate uses them.
        MBApplication.getComponent(this).injectPlaylistActivity(this);
        super.onCreate(savedInstanceState);
        playlist = (Playlist) getIntent().getSerializableExtra(EXTRA_PLAYLIST);
        setTitle(playlist.getName());
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        // Replaces the SongAdapter that SongListActivity put on the same list; the layout manager
        // and item spacing set there stay.
        list.setAdapter(adapter);
        touchHelper.attachToRecyclerView(list);
        // The rows take a song out of the list and put it back on undo; the playlist follows
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int position, int count) {
                // Removes a single playlist entry at the first removed position, whatever count
                // is.
                playlistStore.removeFromPlaylist(playlist, position);
            }

            @Override
            public void onItemRangeInserted(int position, int count) {
                // The song is read from songs, so it must already be back in the list when the
                // insert is notified; for example, an undo at position 2 writes songs.get(2) into
                // the playlist at 2.
                playlistStore.addToPlaylist(playlist, songs.get(position), position);
            }
        });
        View play = findViewById(R.id.item_play);
        play.setVisibility(View.VISIBLE);
        play.setOnClickListener(PlaylistItemClickListener.create(this, songs));
        // Loaded songs arrive on the main thread, where the adapter may be touched, and the
        // subscription ends with the activity's lifecycle.
        playlistStore.getSongs(playlist)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onSongsLoaded, PlaylistErrorHandler.getInstance());
    }

    private void onSongsLoaded(List<Song> loaded) {
        // notifyDataSetChanged fires onChanged rather than range events, so a load never writes
        // back to the store through the observer above.
        songs.clear();
        songs.addAll(loaded);
        adapter.notifyDataSetChanged();
    }

    /**
     * Plays the songs the playlist holds at the time of the click.
     */
    void onListItemClick(List list, View view) {
        // An empty playlist plays nothing. The copy keeps the queue fixed when the list is later
        // dragged or edited, and index 0 starts from the first song.
        if (!list.isEmpty()) {
            getPlayerController().setQueue(new ArrayList<Song>(list), 0);
            getPlayerController().play();
        }
    }

    /**
     * Logs a failed song load to CrashReporter at ERROR level, with the cause attached.
     */
    static void handleError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "PlaylistActivity", "Failed to get the playlist's songs", error);
    }

    /**
     * Swipe directions are 0, so rows only move up or down; the callback reorders songs itself.
     */
    final ItemTouchHelper.Callback dragCallback = new SongDragCallback(0, songs) {

        @Override
        protected void onDragged(int from, int to) {
            // Called once per drop with the net move; for example, dragging the third song to the
            // top stores moveSong(playlist, 2, 0).
            playlistStore.moveSong(playlist, from, to);
        }
    };
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);

    private class SongDragViewHolder extends RecyclerView.ViewHolder {
        final ItemSongDragBinding binding;
        final PlaylistSongViewModel viewModel;

        SongDragViewHolder(ItemSongDragBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            viewModel = new PlaylistSongViewModel(PlaylistActivity.this, getPlayerController(), musicStore, songs, adapter);
            binding.setViewModel(viewModel);
            // Long-press drag is off in SongDragCallback, so a press on the handle starts the drag
            // at once; returning false leaves the event unconsumed.
            binding.handle.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(this);
                }
                return false;
            });
        }
    }

    private class SongDragAdapter extends RecyclerView.Adapter<SongDragViewHolder> {

        @Override
        public SongDragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SongDragViewHolder(ItemSongDragBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(SongDragViewHolder holder, int position) {
            // The view model reads its song by index from the shared list; executePendingBindings
            // applies it now, so a recycled row never shows the previous song for a frame.
            holder.viewModel.setIndex(position);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }

    @Override
    protected String getScreenName() {
        return "PlaylistActivity";
    }
}
