/*
 * Runnable that passes its list to importSongs on one SplashScreen. The list reference is stored
 * as given, not copied, so changes made to it before run are what importSongs sees.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.ArrayList;

final class SplashScreenPopulateRunnable implements Runnable {
    private final ArrayList songs;
    private final SplashScreen screen;

    private SplashScreenPopulateRunnable(SplashScreen splashScreen, ArrayList arrayList) {
        this.screen = splashScreen;
        this.songs = arrayList;
    }

    public static Runnable create(SplashScreen splashScreen, ArrayList arrayList) {
        return new SplashScreenPopulateRunnable(splashScreen, arrayList);
    }

    @Override
    public void run() {
        this.screen.importSongs(this.songs);
    }
}
