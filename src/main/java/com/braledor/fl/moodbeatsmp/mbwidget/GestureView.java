/*
 * Passes its touch events to a GestureDetector, which turns confirmed single taps and mostly
 * horizontal flings into calls on a GestureListener. After a tap it draws the tap indicator
 * centered over its children for 500 ms, by setting a flag and redrawing once to show it and once
 * to hide it. When gestures are switched off, touches get FrameLayout's default handling.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that turns taps and horizontal swipes into calls on its GestureListener, and shows the
 * tap indicator in its middle for a moment after a tap.
 */
public class GestureView extends FrameLayout {

    public interface GestureListener {
        void onLeftSwipe();

        void onRightSwipe();

        void onTap();
    }

    // How long the tap indicator stays, in ms
    private static final int INDICATOR_TIME = 500;

    private final GestureDetector detector;
    private GestureListener listener;
    private Drawable tapIndicator;
    private boolean gesturesEnabled = true;
    private boolean showIndicator;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups are marked as not drawing by default; this clears that flag.
        setWillNotDraw(false);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector get the rest of the gesture
                // and report taps and flings.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onTap();
                }
                // Set even without a listener, but only when there is an indicator drawable.
                showIndicator = tapIndicator != null;
                invalidate();
                // Each tap posts its own reset. With two taps 300 ms apart, the first reset hides
                // the indicator 200 ms after the second tap.
                postDelayed(() -> {
                    showIndicator = false;
                    invalidate();
                }, INDICATOR_TIME);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when its horizontal speed is at least its vertical speed. A
                // null start event means the fling is ignored. The direction comes from the start
                // and end positions, not from the sign of the velocity.
                if (listener == null || e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (e2.getX() < e1.getX()) {
                    listener.onLeftSwipe();
                } else {
                    listener.onRightSwipe();
                }
                return true;
            }
        });
    }

    public void setGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    public void setTapIndicator(Drawable tapIndicator) {
        this.tapIndicator = tapIndicator;
    }

    public void setGesturesEnabled(boolean gesturesEnabled) {
        this.gesturesEnabled = gesturesEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With gestures off, or when the detector doesn't take the event, FrameLayout's own
        // handling decides.
        return gesturesEnabled && detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the indicator sits on top. The indicator keeps its own size:
        // a 48×48 drawable in a 200×100 view spans (76, 26) to (124, 74).
        super.dispatchDraw(canvas);
        if (showIndicator && tapIndicator != null) {
            int w = tapIndicator.getIntrinsicWidth(), h = tapIndicator.getIntrinsicHeight();
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            tapIndicator.setBounds(left, top, left + w, top + h);
            tapIndicator.draw(canvas);
        }
    }
}
