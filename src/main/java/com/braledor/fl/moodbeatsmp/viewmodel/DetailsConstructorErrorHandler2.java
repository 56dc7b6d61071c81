package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class DetailsConstructorErrorHandler2 implements e.c.b_2
{
    private static final DetailsConstructorErrorHandler2 instance;
    
    static {
        instance = new DetailsConstructorErrorHandler2();
    }
    
    private DetailsConstructorErrorHandler2() {
    }
    
    public static e.c.b_2 getInstance() {
        return DetailsConstructorErrorHandler2.instance;
    }
    
    @Override
    public void a(final Object o) {
        NowPlayingDetailsViewModel._lambda$new$1((Throwable)o);
    }
}
