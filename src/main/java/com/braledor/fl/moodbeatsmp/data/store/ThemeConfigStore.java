/*
 * Builds screen themes from the stored ids, using each id as an array index. The base style comes
 * from BACKGROUNDS, then the primary, accent and font overlays are laid over it. init resolves the
 * accent and navigation bar colours on a detached theme into two fields. The constructor fills
 * them at once, and applyTo refreshes them after theming an activity.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.braledor.fl.moodbeatsmp.R;

/**
 * The theme of the screens. The background id picks the base theme; the theme (primary colour),
 * accent and font ids pick the overlays laid over it. The accent and navigation bar colours of the
 * last applied theme are kept for the views that tint themselves.
 */
public class ThemeConfigStore implements ConfigStore {

    /**
     * Ids must stay in range: 0 to 1 for backgrounds and 0 to 2 for the overlay arrays. Any other
     * id makes the lookup throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] BACKGROUNDS = {R.style.AppTheme, R.style.AppTheme_Dark};

    private static final int[] PRIMARIES = {R.style.Overlay_Primary_Indigo, R.style.Overlay_Primary_Teal,
            R.style.Overlay_Primary_Red};

    private static final int[] ACCENTS = {R.style.Overlay_Accent_Pink, R.style.Overlay_Accent_Amber,
            R.style.Overlay_Accent_Cyan};

    private static final int[] FONTS = {R.style.Overlay_Font_SansSerif, R.style.Overlay_Font_Serif,
            R.style.Overlay_Font_Monospace};

    private final PrefStore prefStore;

    private int accentColor;

    private int navigationBarColor;

    public ThemeConfigStore(Context context, PrefStore prefStore) {
        this.prefStore = prefStore;
        init(context);
    }

    /**
     * The overlays are applied after the base with force set to true, so each one replaces the
     * base's matching attributes.
     */
    private void applyOverlays(Resources.Theme theme) {
        theme.applyStyle(PRIMARIES[prefStore.getThemeId()], true);
        theme.applyStyle(ACCENTS[prefStore.getAccentId()], true);
        theme.applyStyle(FONTS[prefStore.getFontId()], true);
    }

    private static int resolveColor(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed to the final colour. If the
        // attribute is missing, the value keeps its default data of 0.
        theme.resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * Reads the colours of the configured theme into the cache.
     */
    @Override
    public void init(Context context) {
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(BACKGROUNDS[prefStore.getBackgroundId()], true);
        applyOverlays(theme);
        accentColor = resolveColor(theme, R.attr.colorAccent);
        navigationBarColor = resolveColor(theme, R.attr.colorPrimaryDark);
    }

    /**
     * Sets the configured theme on the activity; called before its views are made.
     */
    @Override
    public void applyTo(Activity activity) {
        // setTheme must come before getTheme, so the overlays land on the new base.
        activity.setTheme(BACKGROUNDS[prefStore.getBackgroundId()]);
        applyOverlays(activity.getTheme());
        // init builds its own theme from resources rather than reading the activity's theme, and
        // gets the same colours from the same ids.
        init(activity);
    }

    @Override
    public void attach(Activity activity) {
        applyTo(activity);
    }

    @Override
    public int getNavigationBarColor() {
        return navigationBarColor;
    }

    @Override
    public int getAccentColor() {
        return accentColor;
    }
}
