package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Goes through the static refreshLibrary helper and passes the captured screen with the List.
 */
final class SplashScreenListConsumer implements rx.functions.Action1 {
    private final SplashScreen screen;

    private SplashScreenListConsumer(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static rx.functions.Action1 create(SplashScreen splashScreen) {
        return new SplashScreenListConsumer(splashScreen);
    }

    @Override
    public void call(Object obj) {
        SplashScreen.refreshLibrary(this.screen, (List) obj);
    }
}
