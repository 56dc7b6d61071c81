/*
 * Usable wherever an RxJava Action1 error callback is needed; the value is cast to Throwable, so a
 * value of any other type throws ClassCastException inside the callback instead of being logged.
 */
package com.braledor.fl.moodbeatsmp.activities;


/**
 * Stateless shared instance. It forwards failures to static SplashScreen.logRefreshLibraryError.
 */
final class SplashScreenRefreshErrorHandler implements rx.functions.Action1 {
    private static final SplashScreenRefreshErrorHandler INSTANCE = new SplashScreenRefreshErrorHandler();

    private SplashScreenRefreshErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SplashScreen.logRefreshLibraryError((Throwable) obj);
    }
}
