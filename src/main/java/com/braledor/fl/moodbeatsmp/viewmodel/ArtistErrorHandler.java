/*
 * Handles errors from an artist lookup stream by handing the Throwable to
 * NowPlayingControllerViewModel's static logFindArtistError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class ArtistErrorHandler implements rx.functions.Action1
{
    private static final ArtistErrorHandler instance;
    
    static {
        // Stateless, so the single instance built here is shared by all getInstance callers.
        instance = new ArtistErrorHandler();
    }
    
    private ArtistErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ArtistErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel.logFindArtistError((Throwable)o);
    }
}
