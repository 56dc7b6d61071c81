/*
 * Checks that SquareImageViewH sizes itself from its height. Measured with exact specs of 300 px
 * wide and 80 px high, it reports 80×80, so the exact width spec gives way to the height.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquareImageViewHTest {

    @Test
    public void takesItsHeightAsItsWidth() {
        SquareImageViewH view = new SquareImageViewH(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        // An exact width of 300 is overridden, which shows the view sets its own measured width
        // rather than keeping the spec.
        assertEquals(80, view.getMeasuredWidth());
        assertEquals(80, view.getMeasuredHeight());
    }
}
