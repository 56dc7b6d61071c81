/*
 * Lets the normal ImageView measurement run first, then replaces the width with the measured
 * height, so the view is always a square sized by its height.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView kept square by its height: its width is made equal to the height it measures.
 */
public class SquareImageViewH extends ImageView {

    public SquareImageViewH(Context context) {
        super(context);
    }

    public SquareImageViewH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageViewH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first, because getMeasuredHeight only holds a value after it.
        // setMeasuredDimension then replaces both sizes, so a view measured 120 wide and 48 high
        // ends up 48 by 48.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }
}
