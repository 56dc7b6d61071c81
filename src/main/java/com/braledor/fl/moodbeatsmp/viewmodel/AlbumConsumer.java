/*
 * Connects an RxJava stream to the controller view model: create wraps one
 * NowPlayingControllerViewModel, and call casts each emitted item to Album and hands it to
 * openAlbum.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Album;

final class AlbumConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private AlbumConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new AlbumConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // The cast throws ClassCastException if the stream emits anything other than an Album.
        this.viewModel.openAlbum((Album)o);
    }
}
