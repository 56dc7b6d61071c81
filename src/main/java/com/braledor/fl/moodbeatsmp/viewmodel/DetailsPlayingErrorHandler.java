/*
 * RxJava error callback shared through getInstance. It casts each value to Throwable and passes it
 * to NowPlayingDetailsViewModel.logDurationError. A value that is not a Throwable fails the cast
 * with ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class DetailsPlayingErrorHandler implements rx.functions.Action1
{
    /**
     * Created once, eagerly, when the class is initialised.
     */
    private static final DetailsPlayingErrorHandler instance;
    
    static {
        instance = new DetailsPlayingErrorHandler();
    }
    
    private DetailsPlayingErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return DetailsPlayingErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingDetailsViewModel.logDurationError((Throwable)o);
    }
}
