/*
 * Delivers artwork colors to the details view model: call casts each emitted item to
 * ArtworkPalette and passes it to onArtColors on the NowPlayingDetailsViewModel given to create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

final class SetSongConsumer implements rx.functions.Action1
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private SetSongConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new SetSongConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // An item that is not an ArtworkPalette makes this cast throw ClassCastException.
        this.viewModel.onArtColors((ArtworkPalette)o);
    }
}
