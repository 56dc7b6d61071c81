/*
 * Rx callback bound to one SplashScreen that casts each emitted item to Boolean and passes it to
 * startWhenReady; a non-Boolean item throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SplashScreenBooleanConsumer implements rx.functions.Action1 {
    private final SplashScreen screen;

    private SplashScreenBooleanConsumer(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static rx.functions.Action1 create(SplashScreen splashScreen) {
        return new SplashScreenBooleanConsumer(splashScreen);
    }

    @Override
    public void call(Object obj) {
        this.screen.startWhenReady((Boolean) obj);
    }
}
