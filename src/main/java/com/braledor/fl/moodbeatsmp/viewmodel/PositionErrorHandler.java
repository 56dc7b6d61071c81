/*
 * Hands each value it receives, cast to Throwable, to
 * NowPlayingControllerViewModel.logPositionError; a non-Throwable value throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class PositionErrorHandler implements rx.functions.Action1
{
    /**
     * Built once in the static initializer, so getInstance always returns the same object.
     */
    private static final PositionErrorHandler instance;
    
    static {
        instance = new PositionErrorHandler();
    }
    
    private PositionErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return PositionErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel.logPositionError((Throwable)o);
    }
}
