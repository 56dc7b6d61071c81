/*
 * Checks GridSpacingDecoration with 12 px spacing over 3 columns on the shared 300 px wide list of
 * six cards. Every card must have the same width, the outer left and right edges must get the full
 * spacing, and only the first row must get top spacing.
 */
package com.braledor.fl.moodbeatsmp.mbwidget.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSpacingDecorationTest {

    @Test
    public void givesEveryCardTheSameWidthAndTheEdgesTheFullSpacing() {
        // Passing -1 as skippedRow leaves every card with View.NO_ID.
        RecyclerView list = EmptyStateDecorationTest.list(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3),
                6, -1, new GridSpacingDecoration(12, 3));
        for (int i = 0; i < 6; i++) {
            View card = list.getChildAt(i);
            // Four 12 px gaps (two edges, two between columns) take 48 px of 300, leaving 252 / 3
            // = 84 px per card, which equals 300 / 3 - 16.
            assertEquals(300 / 3 - 16, card.getWidth());
            // Positions 0 to 2 form the first row, so only they get the 12 px top offset.
            assertEquals(i < 3 ? 12 : 0, list.getLayoutManager().getTopDecorationHeight(card));
        }
        assertEquals(12, list.getChildAt(0).getLeft());
        assertEquals(300 - 12, list.getChildAt(2).getRight());
    }
}
