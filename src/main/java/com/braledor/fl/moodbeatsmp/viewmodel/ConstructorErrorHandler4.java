package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class ConstructorErrorHandler4 implements rx.functions.Action1
{
    private static final ConstructorErrorHandler4 instance;
    
    static {
        instance = new ConstructorErrorHandler4();
    }
    
    private ConstructorErrorHandler4() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ConstructorErrorHandler4.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel._lambda$new$4((Throwable)o);
    }
}
