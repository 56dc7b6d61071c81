package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class ConstructorErrorHandler5 implements rx.functions.Action1
{
    private static final ConstructorErrorHandler5 instance;
    
    static {
        instance = new ConstructorErrorHandler5();
    }
    
    private ConstructorErrorHandler5() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ConstructorErrorHandler5.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel._lambda$new$5((Throwable)o);
    }
}
