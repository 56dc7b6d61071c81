/*
 * Clips the ImageView's drawing to a circle centered in the view, with a radius of half the
 * shorter side. The path is rebuilt on every size change and applied around each draw.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its image cut to the largest circle that fits its bounds.
 */
public class CircleImageView extends ImageView {

    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.circle.reset();
        // Example: 200×100 gives a circle at (100, 50) with radius 50, so the parts to its left
        // and right are cut off. reset() first keeps circles from earlier sizes from piling up in
        // the path.
        this.circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restoreToCount limit the clip to this image drawing, so later drawing on the
        // same canvas is not clipped.
        int saved = canvas.save();
        canvas.clipPath(this.circle);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
