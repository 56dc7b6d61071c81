/*
 * getItemOffsets reserves space under each qualifying row, and onDraw paints the divider drawable
 * into that space. Both ask the same hasDivider test, so the reserved gap and the painted line
 * always match. The drawable is read once from the context's theme at construction.
 */
package com.braledor.fl.moodbeatsmp.mbwidget.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider below each row, except below rows whose root view has the given
 * id (the empty-state item of a list, a category title of the settings) and below the last row.
 */
public class EmptyStateDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int skippedId;

    public EmptyStateDecoration(Context context, int skippedId) {
        // obtainStyledAttributes resolves listDivider against the context's theme, and recycle
        // frees the TypedArray after the one read. divider is null when the theme gives no
        // drawable, and then no row gets a divider.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
        this.skippedId = skippedId;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION comes for a view that is being removed or is not yet bound, and such rows
        // get no divider. With 5 items, positions 0 to 3 qualify and position 4, the last, does
        // not.
        int position = parent.getChildAdapterPosition(view);
        return this.divider != null && view.getId() != this.skippedId && position != RecyclerView.NO_POSITION
                && position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent, state)) {
            outRect.bottom = this.divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent, state)) {
                // The line starts below the child's bottom margin and follows its translationY, so
                // it moves with rows during item animations. Its height is the drawable's
                // intrinsic height, the same as the offset reserved in getItemOffsets.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                        + Math.round(child.getTranslationY());
                this.divider.setBounds(left, top, right, top + this.divider.getIntrinsicHeight());
                this.divider.draw(canvas);
            }
        }
    }
}
