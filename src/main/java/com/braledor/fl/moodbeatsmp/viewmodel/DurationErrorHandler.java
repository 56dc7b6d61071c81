/*
 * RxJava error callback shared through getInstance. It casts each value to Throwable and passes it
 * to NowPlayingControllerViewModel.logDurationError. A value that is not a Throwable fails the
 * cast with ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class DurationErrorHandler implements rx.functions.Action1
{
    /**
     * Created once, eagerly, when the class is initialised.
     */
    private static final DurationErrorHandler instance;
    
    static {
        instance = new DurationErrorHandler();
    }
    
    private DurationErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return DurationErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel.logDurationError((Throwable)o);
    }
}
