/*
 * Handles errors from the artwork-color stream by handing the Throwable to
 * NowPlayingDetailsViewModel's static logArtColorsError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class SetSongErrorHandler implements rx.functions.Action1
{
    private static final SetSongErrorHandler instance;
    
    static {
        // No state is held, so every getInstance caller shares this instance.
        instance = new SetSongErrorHandler();
    }
    
    private SetSongErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return SetSongErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingDetailsViewModel.logArtColorsError((Throwable)o);
    }
}
