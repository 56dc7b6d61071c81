/*
 * Click handler that captures a queue song, an int position and a boxed Integer index at creation.
 * On each tap it passes all three, plus the tapped view, to QueueSongViewModel's undoRemove.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

import com.braledor.fl.moodbeatsmp.models.Song;


final class QueueSongItemClickListener implements View.OnClickListener {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;
    private final int position;
    private final Song song;
    /**
     * Stored as a boxed Integer and passed on as is, unlike position, which is a primitive int.
     */
    private final Integer index;

    private QueueSongItemClickListener(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, int position, Song song, Integer index) {
        this.viewModel = viewModel;
        this.position = position;
        this.song = song;
        this.index = index;
    }

    public static View.OnClickListener create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, int position, Song song, Integer index) {
        return new QueueSongItemClickListener(viewModel, position, song, index);
    }

    @Override
    public void onClick(android.view.View view) {
      viewModel.undoRemove(position, song, index, view);
    }
}
