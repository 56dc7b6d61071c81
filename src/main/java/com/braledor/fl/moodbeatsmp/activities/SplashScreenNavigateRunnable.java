/*
 * Runnable bound to one SplashScreen that calls openLibrary on whichever thread runs it, so the
 * thread is the caller's choice.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SplashScreenNavigateRunnable implements Runnable {
    private final SplashScreen screen;

    private SplashScreenNavigateRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static Runnable create(SplashScreen splashScreen) {
        return new SplashScreenNavigateRunnable(splashScreen);
    }

    @Override
    public void run() {
        this.screen.openLibrary();
    }
}
