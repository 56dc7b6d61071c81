package com.braledor.fl.moodbeatsmp.activities;


/**
 * Stateless shared instance. It forwards failures to static SplashScreen.logLoadSongError.
 */
final class SplashScreenInfoErrorHandler implements rx.functions.Action1 {
    private static final SplashScreenInfoErrorHandler INSTANCE = new SplashScreenInfoErrorHandler();

    private SplashScreenInfoErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SplashScreen.logLoadSongError((Throwable) obj);
    }
}
