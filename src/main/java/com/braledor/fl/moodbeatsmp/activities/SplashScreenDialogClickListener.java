/*
 * Dialog button listener bound to one SplashScreen. It decides nothing itself: the dialog and the
 * clicked button index go straight to restoreFromBackup, which must handle every button the
 * listener is attached to.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.DialogInterface;


final class SplashScreenDialogClickListener implements DialogInterface.OnClickListener {
    private final SplashScreen screen;

    private SplashScreenDialogClickListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static DialogInterface.OnClickListener create(SplashScreen splashScreen) {
        return new SplashScreenDialogClickListener(splashScreen);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.screen.restoreFromBackup(dialogInterface, which);
    }
}
