/*
 * Feeds song updates to the controller view model: call casts each emitted item to Song and passes
 * it to setSong on the NowPlayingControllerViewModel given to create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Song;

final class SongConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private SongConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new SongConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // A non-Song item fails this cast with ClassCastException.
        this.viewModel.setSong((Song)o);
    }
}
