/*
 * Binds one row of the user's playlist list. setPlaylist chooses the row's playlist, the layout
 * reads its name and whether the auto marker shows, and clicks open the playlist or a popup menu.
 * The application component fills in the store and the player controller from the constructor.
 * Queueing reads the playlist's songs once and hands them to the player on the main thread.
 * Deleting a plain playlist first reads its songs and then deletes through deleteWithUndo, while
 * an auto playlist is deleted at once because the object itself is kept for undo.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistEditActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.PlaylistActivity;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A row of the user's playlists: its name, a mark for auto playlists, and a menu to queue, edit or
 * delete it (with undo).
 */
public class PlaylistViewModel extends BaseObservable {

    /**
     * Package-private and not final so the injector can set them; both are null until the
     * constructor's inject call returns.
     */
    UserPlaylistStore mPlaylistStore;
    PlayerController mPlayerController;

    private final Context mContext;
    /**
     * Null until setPlaylist runs; every getter and click handler reads it, so none of them may
     * run before the first bind.
     */
    private Playlist mPlaylist;

    public PlaylistViewModel(Context context) {
        mContext = context;
        MBApplication.getComponent(context).injectPlaylistViewModel(this);
    }

    public void setPlaylist(Playlist playlist) {
        mPlaylist = playlist;
        // Refreshes all bound properties, since the name and the marker both depend on the
        // playlist.
        notifyChange();
    }

    public String getName() {
        return mPlaylist.getName();
    }

    public int getSmartIndicatorVisibility() {
        // Only auto playlists show the marker; GONE also takes it out of the layout.
        return mPlaylist instanceof AutoPlaylist ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickPlaylist() {
        // Factory for the binding; the click lands in onClickPlaylist(View).
        return PlaylistClickListener.create(this);
    }

    public View.OnClickListener onClickMenu() {
        return PlaylistRowMenuClickListener.create(this);
    }

    void onClickPlaylist(View view) {
        // An auto playlist opens its own activity with the cast type, and any other playlist opens
        // the plain playlist screen.
        if (mPlaylist instanceof AutoPlaylist) {
            mContext.startActivity(AutoPlaylistActivity.createIntent(mContext, (AutoPlaylist) mPlaylist));
        } else {
            mContext.startActivity(PlaylistActivity.createIntent(mContext, mPlaylist));
        }
    }

    void onClickMenu(View view) {
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.instance_playlist);
        // The edit item is visible only for auto playlists, which is why the edit case below casts
        // without a check.
        menu.getMenu().findItem(R.id.menu_playlist_edit).setVisible(mPlaylist instanceof AutoPlaylist);
        // The listener keeps the anchor view so that delete can show its Snackbar on it.
        menu.setOnMenuItemClickListener(PlaylistRowMenuItemClickListener.create(this, view));
        menu.show();
    }

    boolean onMenuItemClick(View view, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_playlist_queue_next:
                // first() takes one emission of the song list and then ends the subscription;
                // observeOn delivers it on the main thread before the player controller is called.
                mPlaylistStore.getSongs(mPlaylist).first().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        PlaylistQueueNextConsumer.create(mPlayerController),
                        PlaylistQueueNextErrorHandler.getInstance());
                return true;
            case R.id.menu_playlist_queue_last:
                // Same as above, but the songs go to the end of the queue.
                mPlaylistStore.getSongs(mPlaylist).first().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        PlaylistQueueLastConsumer.create(mPlayerController),
                        PlaylistQueueLastErrorHandler.getInstance());
                return true;
            case R.id.menu_playlist_edit:
                mContext.startActivity(AutoPlaylistEditActivity.createIntent(mContext, (AutoPlaylist) mPlaylist));
                return true;
            case R.id.menu_playlist_delete:
                // An auto playlist is kept whole for undo, so it is deleted at once; a plain
                // playlist needs its songs read first.
                if (mPlaylist instanceof AutoPlaylist) {
                    deleteAutoPlaylist((AutoPlaylist) mPlaylist, view);
                } else {
                    deletePlaylist(mPlaylist, view);
                }
                return true;
        }
        return false;
    }

    /**
     * Static, so it can be called without a row instance.
     */
    static void logQueueNextError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, "PlaylistViewModel", "Failed to queue playlist next", throwable);
    }

    static void logQueueLastError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, "PlaylistViewModel", "Failed to queue playlist last", throwable);
    }

    // Undo makes the playlist again from its name and songs
    void undoDeletePlaylist(String name, List songs, View view) {
        mPlaylistStore.makePlaylist(name, songs);
    }

    // The songs are read before the playlist goes, so that undo can bring them back
    private void deletePlaylist(Playlist playlist, View view) {
        // The id and name are copied now, before the playlist is deleted, so the log message and
        // the Snackbar text still have them afterwards.
        String id = playlist.getId();
        String name = playlist.getName();
        // This method deletes nothing itself. PlaylistDeleteConfirmConsumer receives the songs
        // along with the playlist, view, id and name, the error handler gets the id for logging,
        // and the deletion happens in deleteWithUndo once the songs are at hand.
        mPlaylistStore.getSongs(playlist).first().observeOn(AndroidSchedulers.mainThread()).subscribe(
                PlaylistDeleteConfirmConsumer.create(this, playlist, view, id, name),
                PlaylistDeleteErrorHandler.create(this, playlist, view, id));
    }

    void deleteWithUndo(Playlist playlist, View view, String id, String name, List songs) {
        // The playlist is deleted before the Snackbar shows, so undo makes a new playlist from the
        // name and songs rather than restoring the old record.
        mPlaylistStore.deletePlaylist(playlist);
        // The undo listener holds the name and the songs, which is all undoDeletePlaylist needs.
        Snackbar.make(view, mContext.getString(R.string.playlist_deleted, name), Snackbar.LENGTH_LONG)
                .setAction(R.string.playlist_undo, PlaylistNameSongsClickListener.create(this, name, songs))
                .show();
    }

    void logDeleteError(Playlist playlist, View view, String id, Throwable throwable) {
        // The id goes into the message so the failed playlist can be found in the log.
        CrashReporter.logError(Log.ERROR, "PlaylistViewModel", "Failed to delete playlist " + id, throwable);
    }

    private void deleteAutoPlaylist(AutoPlaylist playlist, View view) {
        // Deleted before the Snackbar shows; the AutoPlaylist object itself goes to the undo
        // listener, rules included, for undoDeleteAutoPlaylist to save again.
        mPlaylistStore.deletePlaylist(playlist);
        Snackbar.make(view, mContext.getString(R.string.playlist_deleted, playlist.getName()),
                Snackbar.LENGTH_LONG)
                .setAction(R.string.playlist_undo, AutoPlaylistDeleteClickListener.create(this, playlist))
                .show();
    }

    // Undo saves the auto playlist again, with its rules
    void undoDeleteAutoPlaylist(AutoPlaylist playlist, View view) {
        mPlaylistStore.makeAutoPlaylist(playlist);
    }
}
