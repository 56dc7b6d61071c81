/*
 * Checks that NestedCoordinatorLayout passes on the scroll its child leaves unused. An inner
 * NestedScrollView sits in the layout, which sits in an outer NestedScrollView. A sibling view's
 * behavior accepts the nested scroll but consumes nothing. When the inner view reports 30 px of
 * unconsumed vertical scroll, the outer view must end up scrolled by those 30 px.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NestedCoordinatorLayoutTest {

    @Test
    public void passesTheScrollItsChildLeftOverToTheScrollingParent() {
        NestedScrollView outer = new NestedScrollView(RuntimeEnvironment.getApplication());
        NestedCoordinatorLayout layout = new NestedCoordinatorLayout(RuntimeEnvironment.getApplication());
        // A 300 px minimum height inside a 100 px outer view gives the outer view 200 px of scroll
        // range, so the 30 px can be taken in full.
        layout.setMinimumHeight(300);
        outer.addView(layout);
        NestedScrollView inner = new NestedScrollView(RuntimeEnvironment.getApplication());
        layout.addView(inner, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A behavior that takes the scroll, as an app bar's does, but uses none of it
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        // Returning true joins the CoordinatorLayout to the nested scroll; the default
        // onNestedScroll consumes nothing, so all 30 px remain for the parent.
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTarget, View target,
                                               int axes, int type) {
                return true;
            }
        });
        layout.addView(new View(RuntimeEnvironment.getApplication()), params);
        outer.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        outer.layout(0, 0, 100, 100);

        // The nested scroll must be started before dispatching and stopped after, for the chain of
        // parents to be set up and cleared.
        inner.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        // The arguments are dxConsumed 0, dyConsumed 0, dxUnconsumed 0 and dyUnconsumed 30.
        inner.dispatchNestedScroll(0, 0, 0, 30, null, ViewCompat.TYPE_TOUCH);
        inner.stopNestedScroll(ViewCompat.TYPE_TOUCH);
        assertEquals(30, outer.getScrollY());
    }
}
