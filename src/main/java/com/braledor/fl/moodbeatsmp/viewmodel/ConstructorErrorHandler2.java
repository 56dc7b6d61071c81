package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class ConstructorErrorHandler2 implements rx.functions.Action1
{
    private static final ConstructorErrorHandler2 instance;
    
    static {
        instance = new ConstructorErrorHandler2();
    }
    
    private ConstructorErrorHandler2() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ConstructorErrorHandler2.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel._lambda$new$2((Throwable)o);
    }
}
