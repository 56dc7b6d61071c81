/*
 * Runnable bound to one SplashScreen that calls finishSplashDelayed on whichever thread runs it;
 * the same runnable may be run more than once.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SplashScreenFinishRunnable implements Runnable {
    private final SplashScreen screen;

    private SplashScreenFinishRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static Runnable create(SplashScreen splashScreen) {
        return new SplashScreenFinishRunnable(splashScreen);
    }

    @Override
    public void run() {
        this.screen.finishSplashDelayed();
    }
}
