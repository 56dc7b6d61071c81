/*
 * Click handler bound to one song and an int position; each tap passes both, with the tapped view,
 * to PlaylistSongViewModel's undoRemove.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

import com.braledor.fl.moodbeatsmp.models.Song;


final class PlaylistSongRemoveClickListener implements View.OnClickListener {
    private final PlaylistSongViewModel model;
    /**
     * Captured at creation and final, so it is not updated if the list shifts before the tap.
     */
    private final int position;
    private final Song song;

    private PlaylistSongRemoveClickListener(PlaylistSongViewModel model, int position, Song song) {
        this.model = model;
        this.position = position;
        this.song = song;
    }

    public static View.OnClickListener create(PlaylistSongViewModel model, int position, Song song) {
        return new PlaylistSongRemoveClickListener(model, position, song);
    }

    @Override
    public void onClick(android.view.View view) {
        model.undoRemove(position, song, view);
    }
}
