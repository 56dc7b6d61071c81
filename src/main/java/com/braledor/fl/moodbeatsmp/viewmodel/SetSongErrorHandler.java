package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one static instance is shared by all callers; each Throwable goes to a static
 * method.
 */
final class SetSongErrorHandler implements e.c.b_2
{
    private static final SetSongErrorHandler instance;
    
    static {
        instance = new SetSongErrorHandler();
    }
    
    private SetSongErrorHandler() {
    }
    
    public static e.c.b_2 getInstance() {
        return SetSongErrorHandler.instance;
    }
    
    @Override
    public void a(final Object o) {
        NowPlayingDetailsViewModel._lambda$setSong$3((Throwable)o);
    }
}
