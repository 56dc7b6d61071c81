/*
 * Shows a dialog that asks for a name and creates a playlist with the given songs. The constructor
 * injects the playlist and config stores. showCreateDialog inflates the name layout and shows the
 * dialog, then colors and disables its create button. A TextWatcher turns the button back on only
 * while PlaylistNameChecker reports no error. Creating goes through the playlist store, and a
 * Snackbar on the given anchor names the new playlist.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * The "new playlist" dialog: asks for a free name and makes the playlist with the given songs.
 */
public class NewPlaylistHelper {

    /**
     * Both stores are set by the injectNewPlaylistHelper call in the constructor. They are
     * package-visible so NewPlaylistHelperFactory can assign them.
     */
    UserPlaylistStore playlistStore;
    ConfigStore configStore;

    private final Context mContext;

    public NewPlaylistHelper(Context context) {
        mContext = context;
        MBApplication.getComponent(context).injectNewPlaylistHelper(this);
    }

    public AlertDialog showCreateDialog(List<Song> songs, View snackbarAnchor) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_playlist_name, null);
        TextInputLayout input = (TextInputLayout) view.findViewById(R.id.playlist_name_input);
        AppCompatEditText text = (AppCompatEditText) view.findViewById(R.id.playlist_name_text);
        // One checker serves the whole dialog. Each edit calls it, and each call reads the store's
        // current playlists again.
        PlaylistNameChecker names = new PlaylistNameChecker(mContext);

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.playlist_new)
                .setView(view)
                .setPositiveButton(R.string.playlist_create, (d, which) -> {
                    // The name is trimmed before saving, just as the checker trims it before
                    // comparing, so what was checked is what gets stored.
                    Playlist playlist = playlistStore.makePlaylist(text.getText().toString().trim(), songs);
                    if (snackbarAnchor != null) {
                        Snackbar.make(snackbarAnchor, mContext.getString(R.string.playlist_created,
                                playlist.getName()), Snackbar.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // The dialog's buttons exist only once show() has created it, so styling the button must
        // come after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(configStore.getAccentColor());
        // Starts disabled because the field starts empty, and the checker always rejects a blank
        // name. The watcher runs only after the first edit.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No playlist is being edited, so the new name may not match any existing
                // playlist, ignoring case.
                String error = names.getNameError(s.toString(), null);
                input.setError(error);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(error == null);
            }
        });
        return dialog;
    }
}
