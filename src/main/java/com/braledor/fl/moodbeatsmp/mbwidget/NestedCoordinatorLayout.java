/*
 * Acts as a nested scrolling parent through CoordinatorLayout and as a nested scrolling child of
 * its own parent through a NestedScrollingChildHelper. Each nested scroll event from a child
 * reaches both sides. Pre-scrolls and flings go to the outer parent first so it can take its
 * share. Scrolls and stops reach this layout's behaviors first and are then passed outward. Every
 * NestedScrollingChild method just hands off to the helper, so the helper must exist before any of
 * them runs.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A CoordinatorLayout that can sit inside another scrolling parent: the nested scrolls of its
 * children go to its own behaviors and are passed on to the parent as well.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {

    /**
     * Null only while the super constructor runs; every method except setNestedScrollingEnabled
     * uses it without checking.
     */
    private NestedScrollingChildHelper helper;

    public NestedCoordinatorLayout(Context context) {
        this(context, null);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.helper = new NestedScrollingChildHelper(this);
        // Needed because the call made during the super constructor found no helper and did
        // nothing.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // This layout's behaviors are always asked, and asked first, so they are set up even when
        // the outer parent also accepts. The layout takes part if either side does. The outer
        // scroll always starts as a touch scroll, whatever type was passed.
        boolean own = super.onStartNestedScroll(child, target, axes, type);
        return startNestedScroll(axes) || own;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // A separate array keeps the parent's share apart from whatever is already in consumed.
        int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx, dy, parentConsumed, null);
        // Example: for dy 30, if the parent takes 10, the behaviors are offered 20. If they report
        // 15, adding the parent's 10 gives consumed[1] = 25.
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], consumed, type);
        consumed[0] += parentConsumed[0];
        consumed[1] += parentConsumed[1];
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The outer parent is given the amounts the child reported, not what the behaviors took in
        // between.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        // Ends the outer scroll that onStartNestedScroll may have started.
        stopNestedScroll();
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // If the outer parent takes the pre-fling, the behaviors are never asked.
        return dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // The same order holds for flings: the parent first, and the behaviors only when it
        // declines.
        return dispatchNestedFling(velocityX, velocityY, consumed) || super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Called by the View constructor before the helper exists
        if (this.helper != null) {
            this.helper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Passing TYPE_TOUCH makes this a touch scroll; stopNestedScroll with no type ends that
        // same type.
        return this.helper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        this.helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // offsetInWindow may be null, as the calls above pass it.
        return this.helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
