/*
 * RxJava error callback shared through getInstance. It casts each value to Throwable and passes it
 * to NowPlayingDetailsViewModel.logSetSongError. A value that is not a Throwable fails the cast
 * with ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class DetailsSongErrorHandler implements rx.functions.Action1
{
    /**
     * Created once, eagerly, when the class is initialised.
     */
    private static final DetailsSongErrorHandler instance;
    
    static {
        instance = new DetailsSongErrorHandler();
    }
    
    private DetailsSongErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return DetailsSongErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingDetailsViewModel.logSetSongError((Throwable)o);
    }
}
