package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class ConstructorErrorHandler3 implements rx.functions.Action1
{
    private static final ConstructorErrorHandler3 instance;
    
    static {
        instance = new ConstructorErrorHandler3();
    }
    
    private ConstructorErrorHandler3() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ConstructorErrorHandler3.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel._lambda$new$3((Throwable)o);
    }
}
