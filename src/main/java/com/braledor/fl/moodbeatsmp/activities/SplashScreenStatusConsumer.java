/*
 * Rx callback bound to one SplashScreen that casts each emitted item to Boolean and passes it to
 * handleDbMigration; a non-Boolean item throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SplashScreenStatusConsumer implements rx.functions.Action1 {
    private final SplashScreen screen;

    private SplashScreenStatusConsumer(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static rx.functions.Action1 create(SplashScreen splashScreen) {
        return new SplashScreenStatusConsumer(splashScreen);
    }

    @Override
    public void call(Object obj) {
        this.screen.handleDbMigration((Boolean) obj);
    }
}
