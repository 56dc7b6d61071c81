/*
 * A FloatingActionButton that adds nothing but the three view constructors; the two-argument one
 * is what layout inflation calls.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * The floating action button of the playlist pages.
 */
public class FABMenu extends FloatingActionButton {

    public FABMenu(Context context) {
        super(context);
    }

    public FABMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FABMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
