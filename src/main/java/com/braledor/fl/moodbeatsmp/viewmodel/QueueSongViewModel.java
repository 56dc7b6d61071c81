/*
 * Binds one row of the play queue. setSong gives the row its song and queue index and subscribes
 * to the player's queue position, so the now-playing marker follows the current entry; a rebind
 * drops the old subscription first. Clicks change the song or open a popup for artist, album or
 * remove. Removal first reads the current queue position once, so that undo can tell whether the
 * removed entry was the one playing.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import rx.Subscription;

/**
 * A row of the queue: tapping it plays that entry; its menu goes to the song's artist or album, or
 * removes the entry with a Snackbar to undo it. The row of the current song is marked.
 */
public class QueueSongViewModel extends BaseObservable {

    private final Context mContext;
    private final PlayerController mPlayerController;
    private final MusicStore mMusicStore;
    /**
     * The song this row shows; it is not read back from the queue, so it is only as current as the
     * last setSong.
     */
    private Song mReference;
    private int mIndex;
    /**
     * Whether this row's index matched the player's queue position at the last emission.
     */
    private boolean mCurrent;
    /**
     * Kept so that a recycled row can drop the subscription for its previous song; null before the
     * first setSong.
     */
    private Subscription mIndexSubscription;

    public QueueSongViewModel(Context context, PlayerController playerController, MusicStore musicStore) {
        mContext = context;
        mPlayerController = playerController;
        mMusicStore = musicStore;
    }

    public void setSong(Song song, int index) {
        mReference = song;
        mIndex = index;
        // Without this, every rebind would add another live subscription that calls
        // setCurrentIndex on this same view model.
        if (mIndexSubscription != null) {
            mIndexSubscription.unsubscribe();
        }
        // Unlike removeFromQueue there is no take(1) here, so every value the position stream
        // emits updates the marker.
        mIndexSubscription = mPlayerController.getQueuePosition()
                .subscribe(QueueSongSetIndexConsumer.create(this), QueueSongSetErrorHandler.getInstance());
        // Runs after the fields and the subscription are set, so the refresh reads the new song.
        notifyChange();
    }

    public int getIndex() {
        return mIndex;
    }

    void setCurrentIndex(Integer currentIndex) {
        // The Integer is unboxed for the comparison. For example, position 4 sets mCurrent true on
        // the row with index 4 and false on every other row.
        mCurrent = currentIndex == mIndex;
        // Only the marker depends on mCurrent, so only that property is refreshed.
        notifyPropertyChanged(BR.nowPlayingIndicatorVisibility);
    }

    static void logQueueIndexError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueSongViewModel", "Failed to get the queue index", error);
    }

    public String getTitle() {
        return mReference.getTitle();
    }

    public String getDetail() {
        return mContext.getString(R.string.player_queue_detail, mReference.getArtistName(), mReference.getAlbumName());
    }

    public int getNowPlayingIndicatorVisibility() {
        return mCurrent ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickSong() {
        return QueueSongClickListener.create(this);
    }

    public View.OnClickListener onClickMenu() {
        return QueueSongMenuClickListener.create(this);
    }

    void onClickSong(View view) {
        mPlayerController.changeSong(mIndex);
    }

    void onClickMenu(View view) {
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.queue_song);
        // The listener keeps the anchor view so that remove can show its Snackbar on it.
        menu.setOnMenuItemClickListener(QueueSongMenuItemClickListener.create(this, view));
        menu.show();
    }

    boolean onMenuItemClick(View view, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_queue_goto_artist:
                // No scheduler is set, so the consumer and the error handler run on whichever
                // thread loadArtist emits on.
                mMusicStore.loadArtist(mReference.getArtistId())
                        .subscribe(QueueSongArtistConsumer.create(this), QueueSongArtistErrorHandler.getInstance());
                return true;
            case R.id.menu_queue_goto_album:
                mMusicStore.loadAlbum(mReference.getAlbumId())
                        .subscribe(QueueSongAlbumConsumer.create(this), QueueSongAlbumErrorHandler.getInstance());
                return true;
            case R.id.menu_queue_remove:
                // Takes the same path as a swipe, so both ways of removing give the undo Snackbar.
                removeFromQueue(view);
                return true;
        }
        return false;
    }

    void openArtist(Artist artist) {
        mContext.startActivity(ArtistActivity.newIntent(mContext, artist));
    }

    static void logFindArtistError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueSongViewModel", "Failed to find artist", error);
    }

    void openAlbum(Album album) {
        mContext.startActivity(AlbumActivity.createIntent(mContext, album));
    }

    static void logFindAlbumError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueSongViewModel", "Failed to find album", error);
    }

    /**
     * Removes this entry; the swipe on a row ends here too.
     */
    public void removeFromQueue(View view) {
        // take(1) reads the current queue position once. QueueSongRemoveConsumer gets this view
        // model, the view and that position, and the removal itself happens in removeWithUndo,
        // which takes both.
        mPlayerController.getQueuePosition().take(1)
                .subscribe(QueueSongRemoveConsumer.create(this, view), QueueSongRemoveErrorHandler.getInstance());
    }

    void removeWithUndo(View view, Integer currentIndex) {
        // The index and song are copied before the removal, so the undo listener keeps them even
        // if setSong rebinds this row.
        int position = mIndex;
        Song song = mReference;
        // The entry is removed before the Snackbar shows; undo inserts it again rather than
        // cancelling the removal.
        mPlayerController.removeFromQueue(position);
        // The listener carries the old position, the song and the queue position read before the
        // removal, which undoRemove compares.
        Snackbar.make(view, mContext.getString(R.string.player_removed_from_queue, song.getTitle()), Snackbar.LENGTH_LONG)
                .setAction(R.string.player_undo, QueueSongItemClickListener.create(this, position, song, currentIndex))
                .show();
    }

    static void logRemoveError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueSongViewModel", "Failed to remove from queue", error);
    }

    // Undo: the song goes back to its place, and plays again if it was the current one
    void undoRemove(int position, Song song, Integer currentIndex, View view) {
        // Inserting first means the index passed to changeSong points at the restored song.
        mPlayerController.insertIntoQueue(position, song);
        // Example: if entry 2 was playing when it was removed, currentIndex is 2, so undo
        // reinserts it at 2 and starts it again. Removing entry 5 while entry 2 plays only
        // reinserts it.
        if (position == currentIndex) {
            mPlayerController.changeSong(position);
        }
    }
}
