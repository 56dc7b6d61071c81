package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class DetailsConstructorErrorHandler implements rx.functions.Action1
{
    private static final DetailsConstructorErrorHandler instance;
    
    static {
        instance = new DetailsConstructorErrorHandler();
    }
    
    private DetailsConstructorErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return DetailsConstructorErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingDetailsViewModel._lambda$new$0((Throwable)o);
    }
}
