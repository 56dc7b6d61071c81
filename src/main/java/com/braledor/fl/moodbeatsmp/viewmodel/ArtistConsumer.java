/*
 * Connects an RxJava stream to the controller view model: call casts each emitted item to Artist
 * and passes it to openArtist on the view model given to create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;

final class ArtistConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private ArtistConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new ArtistConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // A non-Artist item makes this cast throw ClassCastException.
        this.viewModel.openArtist((Artist)o);
    }
}
