/*
 * Runnable bound to one SplashScreen that calls saveSplashTime on whichever thread runs it; each
 * run calls it again.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SplashScreenStartRunnable implements Runnable {
    private final SplashScreen screen;

    private SplashScreenStartRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static Runnable create(SplashScreen splashScreen) {
        return new SplashScreenStartRunnable(splashScreen);
    }

    @Override
    public void run() {
        this.screen.saveSplashTime();
    }
}
