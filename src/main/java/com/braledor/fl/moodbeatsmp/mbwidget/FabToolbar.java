/*
 * Swaps a floating action button for this frame: show() hides the button and makes the frame
 * visible, and hide() does the reverse. The button is optional and is set through setFab.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A toolbar that takes the place of its floating action button: show() hides the button and
 * opens the toolbar, hide() closes it and brings the button back.
 */
public class FabToolbar extends FrameLayout {

    private FloatingActionButton fab;

    public FabToolbar(Context context) {
        super(context);
    }

    public FabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FabToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void show() {
        if (fab != null) {
            fab.hide();
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        // Without a button set, show and hide change only this frame's visibility.
        setVisibility(GONE);
        if (fab != null) {
            fab.show();
        }
    }
}
