package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class DetailsConstructorErrorHandler2 implements rx.functions.Action1
{
    private static final DetailsConstructorErrorHandler2 instance;
    
    static {
        instance = new DetailsConstructorErrorHandler2();
    }
    
    private DetailsConstructorErrorHandler2() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return DetailsConstructorErrorHandler2.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingDetailsViewModel._lambda$new$1((Throwable)o);
    }
}
