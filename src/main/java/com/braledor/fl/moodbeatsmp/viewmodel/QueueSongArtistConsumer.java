/*
 * RxJava callback bound to one QueueSongViewModel. Each emitted value is cast to Artist and passed
 * to that model's openArtist, and a value that is not an Artist throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;


final class QueueSongArtistConsumer implements rx.functions.Action1 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongArtistConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action1 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongArtistConsumer(viewModel);
    }

    @Override
    public void call(java.lang.Object artist) {
      viewModel.openArtist((Artist)artist);
    }
}
