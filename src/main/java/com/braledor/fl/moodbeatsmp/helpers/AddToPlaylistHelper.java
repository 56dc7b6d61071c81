/*
 * Offers a dialog that adds a list of songs to one of the user's own playlists or, through
 * NewPlaylistHelper, to a newly named one. AddToPlaylistDialog is set up with chained setters.
 * show() then builds an AddToPlaylistHelper only to reach its injected playlist store, reads the
 * current playlists once and builds the choice dialog on the main thread. Picking an entry writes
 * through that same store, and a Snackbar on the container view reports the result.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import android.content.Context;
import android.util.Log;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Adds songs to one of the user's playlists, or to a new one.
 */
public class AddToPlaylistHelper {

    /**
     * Filled in by the injectAddToPlaylistHelper call in the constructor. It is package-visible so
     * AddToPlaylistHelperFactory can assign it.
     */
    UserPlaylistStore playlistStore;

    public AddToPlaylistHelper(Context context) {
        MBApplication.getComponent(context).injectAddToPlaylistHelper(this);
    }

    /**
     * Lists "new playlist" and the user's playlists (auto playlists choose their own songs); the
     * chosen one gets the songs, and a Snackbar in the container tells so.
     */
    public static class AddToPlaylistDialog {

        private final AppCompatActivity mActivity;
        private final FragmentManager mFragmentManager;
        /**
         * Empty until setSongs is called. setSongs keeps the caller's list itself, so changes the
         * caller makes to it later show up in what gets added.
         */
        private List<Song> mSongs = new ArrayList<>();
        /**
         * Defaults to the activity's content root, so the Snackbar has an anchor even when
         * setContainer is never called.
         */
        private int mContainer = android.R.id.content;
        private AddToPlaylistHelper mHelper;

        public AddToPlaylistDialog(AppCompatActivity activity, FragmentManager fragmentManager) {
            mActivity = activity;
            mFragmentManager = fragmentManager;
        }

        public AddToPlaylistDialog setSongs(List<Song> songs) {
            mSongs = songs;
            return this;
        }

        public AddToPlaylistDialog setContainer(int container) {
            mContainer = container;
            return this;
        }

        public void show(String tag) {
            // Kept in a field because the click handler uses its store again after the dialog is
            // shown.
            mHelper = new AddToPlaylistHelper(mActivity);
            // first() takes only the current list and ends the subscription, so later store
            // changes never reopen the dialog. observeOn moves the result to the main thread,
            // where the dialog must be built. A load error is only logged, and no dialog appears.
            mHelper.playlistStore.getPlaylists().first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showChoices, error -> CrashReporter.logError(Log.ERROR,
                            "AddToPlaylistDialog", "Failed to load playlists", error));
        }

        private void showChoices(List<Playlist> all) {
            // names is one entry ahead of playlists: names[0] is the "new playlist" entry, so a
            // chosen index maps to playlists[which - 1].
            List<Playlist> playlists = new ArrayList<>();
            List<String> names = new ArrayList<>();
            names.add(mActivity.getString(R.string.playlist_new));
            for (Playlist playlist : all) {
                if (!(playlist instanceof AutoPlaylist)) {
                    playlists.add(playlist);
                    names.add(playlist.getName());
                }
            }
            // Looked up once, before the dialog opens. If the container id isn't in the activity's
            // views this is null, and no Snackbar is shown.
            View anchor = mActivity.findViewById(mContainer);
            new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.playlist_add_title)
                    .setItems(names.toArray(new String[names.size()]), (dialog, which) -> {
                        if (which == 0) {
                            // The new playlist dialog gets the same songs and the same anchor, so
                            // its own Snackbar appears in the same place.
                            new NewPlaylistHelper(mActivity).showCreateDialog(mSongs, anchor);
                            return;
                        }
                        // Example: with playlists A and B listed, which == 2 gives
                        // playlists.get(1), which is B.
                        Playlist playlist = playlists.get(which - 1);
                        mHelper.playlistStore.addToPlaylist(playlist, mSongs);
                        if (anchor != null) {
                            // The message is formatted with the number of songs added and the
                            // playlist's name.
                            Snackbar.make(anchor, mActivity.getString(R.string.playlist_added,
                                    mSongs.size(), playlist.getName()), Snackbar.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
