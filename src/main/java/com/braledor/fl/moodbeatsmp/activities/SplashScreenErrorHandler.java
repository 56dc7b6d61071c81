/*
 * Shared stateless Rx error callback that casts each item to Throwable and passes it to
 * SplashScreen.logPermissionError; getInstance always returns the one instance.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SplashScreenErrorHandler implements rx.functions.Action1 {
    private static final SplashScreenErrorHandler INSTANCE = new SplashScreenErrorHandler();

    private SplashScreenErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SplashScreen.logPermissionError((Throwable) obj);
    }
}
