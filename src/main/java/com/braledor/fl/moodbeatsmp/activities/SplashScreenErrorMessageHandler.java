package com.braledor.fl.moodbeatsmp.activities;


/**
 * Stateless shared instance. It forwards failures to static SplashScreen.logRefreshLibraryError.
 */
final class SplashScreenErrorMessageHandler implements rx.functions.Action1 {
    private static final SplashScreenErrorMessageHandler INSTANCE = new SplashScreenErrorMessageHandler();

    private SplashScreenErrorMessageHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SplashScreen.logRefreshLibraryError((Throwable) obj);
    }
}
