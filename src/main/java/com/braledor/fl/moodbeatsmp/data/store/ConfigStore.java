/*
 * Declares the theming operations a screen uses: an init with a context, applying and attaching to
 * an Activity, and two colour getters.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.app.Activity;
import android.content.Context;

/**
 * The theme of the screens: theme, accent, font and background chosen in the settings.
 */
public interface ConfigStore {

    void init(Context context);

    void applyTo(Activity activity);

    void attach(Activity activity);

    int getNavigationBarColor();

    int getAccentColor();
}
