/*
 * RxJava callback bound to one QueueSongViewModel. Each emitted value is cast to Album and passed
 * to that model's openAlbum, and a value that is not an Album throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Album;


final class QueueSongAlbumConsumer implements rx.functions.Action1 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongAlbumConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action1 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongAlbumConsumer(viewModel);
    }

    @Override
    public void call(java.lang.Object album) {
      viewModel.openAlbum((Album)album);
    }
}
