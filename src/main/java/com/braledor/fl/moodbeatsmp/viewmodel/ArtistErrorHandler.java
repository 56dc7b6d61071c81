package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared; each Throwable goes to a static method.
 */
final class ArtistErrorHandler implements e.c.b_2
{
    private static final ArtistErrorHandler instance;
    
    static {
        instance = new ArtistErrorHandler();
    }
    
    private ArtistErrorHandler() {
    }
    
    public static e.c.b_2 getInstance() {
        return ArtistErrorHandler.instance;
    }
    
    @Override
    public void a(final Object o) {
        NowPlayingControllerViewModel._lambda$null$13((Throwable)o);
    }
}
