package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Runs saveSplashTime on the captured screen, on whatever thread runs it.
 */
final class SplashScreenStartRunnable implements Runnable {
    private final SplashScreen screen;

    private SplashScreenStartRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static Runnable create(SplashScreen splashScreen) {
        return new SplashScreenStartRunnable(splashScreen);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.screen.saveSplashTime();
    }
}
