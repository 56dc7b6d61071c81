/*
 * Holds four observable colours that layouts can bind to, so setting a value notifies bound views.
 * The constructor fills them from the context's theme, and callers later set them from an artwork.
 * Background and primary change together through setBackgroundColor, while the two text colours
 * change on their own.
 */
package com.braledor.fl.moodbeatsmp.models;

import android.content.Context;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.braledor.fl.moodbeatsmp.R;

/**
 * Colours taken from a song's artwork. Until an artwork sets them they are the context theme's.
 */
public class ArtworkPalette {

    private final ObservableInt backgroundColor = new ObservableInt();
    private final ObservableInt titleColor = new ObservableInt();
    /**
     * otherColor is the body text colour, set through setBodyTextColor.
     */
    private final ObservableInt otherColor = new ObservableInt();
    private final ObservableInt primaryColor = new ObservableInt();

    // The flag is false in every caller and is not used
    public ArtworkPalette(Context context, boolean flag) {
        primaryColor.set(themeColor(context, R.attr.colorPrimary));
        // The background starts as the theme's primary colour, the same pairing that
        // setBackgroundColor keeps later.
        backgroundColor.set(primaryColor.get());
        titleColor.set(themeColor(context, android.R.attr.textColorPrimary));
        otherColor.set(themeColor(context, android.R.attr.textColorSecondary));
    }

    private static int themeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed. If the theme lacks the attribute, the
        // TypedValue stays empty and data is 0, which reads as transparent black.
        context.getTheme().resolveAttribute(attr, value, true);
        // A colour state list (e.g. textColorPrimary) resolves to a resource, not to a colour
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT && value.resourceId != 0)
            return ContextCompat.getColor(context, value.resourceId);
        // Otherwise data already holds the colour as an ARGB int.
        return value.data;
    }

    public ObservableInt getBackgroundColor() {
        return backgroundColor;
    }

    public ObservableInt getTitleColor() {
        return titleColor;
    }

    public ObservableInt getOtherColor() {
        return otherColor;
    }

    public ObservableInt getPrimaryColor() {
        return primaryColor;
    }

    // The artwork's main colour: the background, and the primary colour (navigation bar)
    public void setBackgroundColor(int color) {
        backgroundColor.set(color);
        primaryColor.set(color);
    }

    public void setTitleTextColor(int color) {
        titleColor.set(color);
    }

    public void setBodyTextColor(int color) {
        otherColor.set(color);
    }
}
