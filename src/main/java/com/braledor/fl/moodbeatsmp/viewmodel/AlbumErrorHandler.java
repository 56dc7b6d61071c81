/*
 * Handles errors from an album lookup stream by passing the Throwable to
 * NowPlayingControllerViewModel's static logFindAlbumError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class AlbumErrorHandler implements rx.functions.Action1
{
    private static final AlbumErrorHandler instance;
    
    static {
        // The class holds no state, so getInstance hands every caller this one object.
        instance = new AlbumErrorHandler();
    }
    
    private AlbumErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return AlbumErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel.logFindAlbumError((Throwable)o);
    }
}
