/*
 * Checks a proposed playlist name against the user's existing playlists and returns the message to
 * show, or null when the name is free. The instance method reads the current list from the
 * injected store and passes it to the static check, which works on any list given to it.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.models.Playlist;

import java.util.List;

/**
 * Tells whether a name can be given to a new playlist.
 */
public class PlaylistNameChecker {

    UserPlaylistStore playlistStore;

    private final Context mContext;

    public PlaylistNameChecker(Context context) {
        mContext = context;
        MBApplication.getComponent(context).injectPlaylistNameChecker(this);
    }

    // The error to show for the name, or null when it is free. The playlist being edited may keep
    // its own name.
    public String getNameError(String name, Playlist editing) {
        // toBlocking().first() waits on the calling thread until the store gives its first list.
        return getNameError(mContext, playlistStore.getPlaylists().toBlocking().first(), name, editing);
    }

    public static String getNameError(Context context, List<Playlist> playlists, String name, Playlist editing) {
        // A name made only of whitespace counts as empty.
        if (name == null || name.trim().isEmpty()) {
            return context.getString(R.string.playlist_name_empty);
        }
        for (Playlist playlist : playlists) {
            // Compared trimmed and ignoring case, so " Rock " clashes with an existing "rock". The
            // edited playlist is skipped by id, so renaming it to its own name, or changing only
            // its case, passes.
            if (playlist.getName().equalsIgnoreCase(name.trim())
                    && (editing == null || !playlist.getId().equals(editing.getId()))) {
                return context.getString(R.string.playlist_name_taken);
            }
        }
        // With no clashing name, including when the list is empty, any non-blank name gives null.
        return null;
    }
}
