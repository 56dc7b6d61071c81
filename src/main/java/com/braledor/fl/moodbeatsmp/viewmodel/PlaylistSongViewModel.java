/*
 * Binds one song row of an editable playlist to its data-binding layout. The song list and the
 * adapter are shared by every row, and setIndex picks which entry this row shows. Removal and undo
 * change that shared list in place and tell the adapter the exact position, so the rows below
 * shift. Artist and album lookups go to the music store and come back through small consumer
 * classes, while the static log methods record failures.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.List;

/**
 * A row of a playlist being edited: tapping it plays the playlist from that song; its menu goes to
 * the artist or album, or takes the song out of the list, with a Snackbar to undo it.
 */
public class PlaylistSongViewModel extends BaseObservable {

    private final Context mContext;
    private final PlayerController mPlayerController;
    private final MusicStore mMusicStore;
    /**
     * Shared with the adapter and the other rows; changes made here are what the adapter shows.
     */
    private final List<Song> mSongs;
    private final RecyclerView.Adapter mAdapter;
    /**
     * Position in mSongs. It must be set by setIndex before any getter runs, because every getter
     * reads mSongs at this index.
     */
    private int mIndex;

    public PlaylistSongViewModel(Context context, PlayerController playerController, MusicStore musicStore,
                                 List<Song> songs, RecyclerView.Adapter adapter) {
        mContext = context;
        mPlayerController = playerController;
        mMusicStore = musicStore;
        mSongs = songs;
        mAdapter = adapter;
    }

    public void setIndex(int index) {
        mIndex = index;
        // Refreshes every bound property, since title and detail both depend on the index.
        notifyChange();
    }

    public String getTitle() {
        return mSongs.get(mIndex).getTitle();
    }

    public String getDetail() {
        Song song = mSongs.get(mIndex);
        // Fills the player_queue_detail string resource with the artist name and the album name.
        return mContext.getString(R.string.player_queue_detail, song.getArtistName(), song.getAlbumName());
    }

    public View.OnClickListener onClickSong() {
        // Hands the whole list and this row's index to the player, so playback starts here and
        // runs on through the playlist. The lambda reads mIndex at click time, so a recycled row
        // plays its current entry.
        return view -> mPlayerController.setQueue(mSongs, mIndex);
    }

    public View.OnClickListener onClickMenu() {
        // Called by the binding; the returned listener routes the click to onClickMenu(View)
        // below.
        return PlaylistSongMenuClickListener.create(this);
    }

    void onClickMenu(View view) {
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.queue_song);
        // The listener keeps the anchor view so that a remove choice can show its Snackbar on it.
        menu.setOnMenuItemClickListener(PlaylistSongMenuItemClickListener.create(this, view));
        menu.show();
    }

    boolean onMenuItemClick(View view, MenuItem item) {
        // Read before the switch, so the removed song is still at hand for the Snackbar text and
        // for undo.
        Song song = mSongs.get(mIndex);
        switch (item.getItemId()) {
            case R.id.menu_queue_goto_artist:
                // No scheduler is set, so the consumer and the error handler run on whichever
                // thread loadArtist emits on.
                mMusicStore.loadArtist(song.getArtistId())
                        .subscribe(PlaylistSongArtistConsumer.create(this), PlaylistSongArtistErrorHandler.getInstance());
                return true;
            case R.id.menu_queue_goto_album:
                mMusicStore.loadAlbum(song.getAlbumId())
                        .subscribe(PlaylistSongAlbumConsumer.create(this), PlaylistSongAlbumErrorHandler.getInstance());
                return true;
            case R.id.menu_queue_remove:
                // The position is copied before the removal so that undo restores the same index.
                // For example, removing index 3 of 10 leaves 9 songs, and undo puts the song back
                // at 3.
                int position = mIndex;
                mSongs.remove(position);
                // Tells the adapter that only this row went, so it animates the removal and shifts
                // the later rows instead of rebinding everything.
                mAdapter.notifyItemRemoved(position);
                // The undo action carries this view model, the old position and the song, which is
                // all undoRemove needs to put it back.
                Snackbar.make(view, mContext.getString(R.string.player_removed_from_playlist, song.getTitle()), Snackbar.LENGTH_LONG)
                        .setAction(R.string.player_undo, PlaylistSongRemoveClickListener.create(this, position, song))
                        .show();
                return true;
        }
        // Unknown item ids are reported as not handled.
        return false;
    }

    void openArtist(Artist artist) {
        // ArtistActivity builds its intent with newIntent, while AlbumActivity uses createIntent.
        mContext.startActivity(ArtistActivity.newIntent(mContext, artist));
    }

    /**
     * Static, so it can be called without a row instance.
     */
    static void logFindArtistError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "PlaylistSongViewModel", "Failed to find artist", error);
    }

    void openAlbum(Album album) {
        mContext.startActivity(AlbumActivity.createIntent(mContext, album));
    }

    static void logFindAlbumError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "PlaylistSongViewModel", "Failed to find album", error);
    }

    // Undo: the song goes back to its place
    void undoRemove(int position, Song song, View view) {
        // Inserting at the old index shifts the entries from there on down by one. This restores
        // the order only while the list is unchanged since the removal.
        mSongs.add(position, song);
        mAdapter.notifyItemInserted(position);
    }
}
