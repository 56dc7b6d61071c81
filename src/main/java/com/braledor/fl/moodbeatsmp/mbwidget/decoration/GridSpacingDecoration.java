/*
 * Gives every card left, right, top and bottom insets from its adapter position alone. This
 * assumes the cards fill the columns left to right in position order.
 */
package com.braledor.fl.moodbeatsmp.mbwidget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cards of a grid of spanCount columns evenly: spacing between the cards and around
 * the grid's edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same share of the spacing, so all cards keep the same width
        outRect.left = spacing - column * spacing / spanCount;
        // With spacing 30 and spanCount 3: column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, and column 2 gets 10 and 30. Every gap between cards is then 10+20=30, the same
        // as the outer edges.
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets a top inset, while every row gets a bottom one, so the gap
        // between rows is a single spacing.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
