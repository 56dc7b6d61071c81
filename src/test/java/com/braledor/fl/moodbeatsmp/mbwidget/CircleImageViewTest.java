/*
 * Checks that CircleImageView draws its image only inside a circle. A solid red drawable in a
 * 40×40 view is drawn into a bitmap; the centre must be red and a pixel near the corner
 * transparent. NATIVE graphics mode is needed so the canvas really writes pixels into the bitmap.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageViewTest {

    @Test
    public void showsTheImageInsideTheCircleOnly() {
        CircleImageView view = new CircleImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        // Pixel (1, 1) is about 26.9 px from the centre (20, 20), more than the 20 px radius, so
        // it falls outside the circle.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
    }
}
