/*
 * Static pass-throughs that let layouts use either of two names for the same height and
 * text-watcher adapters. Each method only delegates to ViewBindingAdapters, so the behaviour lives
 * there.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * The names under which the now-playing activity and mood-header bindings call the adapters of
 * {@link ViewBindingAdapters}.
 */
public class ArtworkBindingAdapters {

    /**
     * setArtworkHeight and setHeight are interchangeable.
     */
    public static void setArtworkHeight(View view, int height) {
        ViewBindingAdapters.setHeight(view, height);
    }

    public static void setHeight(View view, int height) {
        ViewBindingAdapters.setHeight(view, height);
    }

    public static void bindTextWatcher(TextView view, TextWatcher watcher) {
        ViewBindingAdapters.setTextWatcher(view, watcher);
    }

    public static void setTextWatcher(TextView view, TextWatcher watcher) {
        ViewBindingAdapters.setTextWatcher(view, watcher);
    }
}
