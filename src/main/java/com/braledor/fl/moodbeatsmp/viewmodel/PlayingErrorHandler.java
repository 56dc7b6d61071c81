/*
 * Hands each value it receives, cast to Throwable, to
 * NowPlayingControllerViewModel.logPlayingError; a non-Throwable value throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class PlayingErrorHandler implements rx.functions.Action1
{
    /**
     * Built once in the static initializer, so getInstance always returns the same object.
     */
    private static final PlayingErrorHandler instance;
    
    static {
        instance = new PlayingErrorHandler();
    }
    
    private PlayingErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return PlayingErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel.logPlayingError((Throwable)o);
    }
}
