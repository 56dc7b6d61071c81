/*
 * Usable wherever an RxJava Action1 error callback is needed; the value is cast to Throwable, so a
 * value of any other type throws ClassCastException inside the callback instead of being logged.
 */
package com.braledor.fl.moodbeatsmp.activities;


/**
 * Stateless shared instance. It forwards failures to static SplashScreen.logLoadSongError.
 */
final class SplashScreenSongsErrorHandler implements rx.functions.Action1 {
    private static final SplashScreenSongsErrorHandler INSTANCE = new SplashScreenSongsErrorHandler();

    private SplashScreenSongsErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SplashScreen.logLoadSongError((Throwable) obj);
    }
}
