/*
 * Adds a top inset to the item at adapter position 0 and a bottom inset to the last item. Every
 * other item keeps zero insets.
 */
package com.braledor.fl.moodbeatsmp.mbwidget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;

/**
 * Leaves a gap of global_padding above the first row and below the last one, so a list in list
 * mode does not touch the edges of its screen.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The size is read from resources on every call. With a single item, that item gets both
        // the top and the bottom gap.
        int space = parent.getResources().getDimensionPixelSize(R.dimen.global_padding);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = space;
        }
        if (position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
