/*
 * Adapts NowPlayingControllerViewModel.logSongError to RxJava's Action1 so it can serve as a
 * subscription's error callback; getInstance always returns the one object built in the static
 * initializer.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class SongErrorHandler implements rx.functions.Action1
{
    private static final SongErrorHandler instance;
    
    static {
        instance = new SongErrorHandler();
    }
    
    private SongErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return SongErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        // The raw Action1 accepts any Object, and the cast assumes only Throwables arrive here.
        NowPlayingControllerViewModel.logSongError((Throwable)o);
    }
}
