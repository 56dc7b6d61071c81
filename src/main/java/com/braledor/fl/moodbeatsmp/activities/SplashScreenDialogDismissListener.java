/*
 * Dialog button listener that keeps one SplashScreen from create onward, so that screen stays
 * reachable for as long as the dialog holds the listener. The decision is left to
 * onRestoreDeclined.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.DialogInterface;


/**
 * Passes the dialog and the clicked button to onRestoreDeclined unchanged, whatever the button.
 */
final class SplashScreenDialogDismissListener implements DialogInterface.OnClickListener {
    private final SplashScreen screen;

    private SplashScreenDialogDismissListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static DialogInterface.OnClickListener create(SplashScreen splashScreen) {
        return new SplashScreenDialogDismissListener(splashScreen);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.screen.onRestoreDeclined(dialogInterface, which);
    }
}
