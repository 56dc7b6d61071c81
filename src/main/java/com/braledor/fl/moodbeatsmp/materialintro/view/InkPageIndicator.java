/*
 * Draws one dot per ViewPager page in a row centered in the view, with the current page's dot in
 * the selected paint. setViewPager registers the indicator as a page change listener and reads the
 * page count and current page. Each page selection refreshes both values and redraws. Sizes come
 * from a radius and a gap scaled by the display density.
 */
package com.braledor.fl.moodbeatsmp.materialintro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a ViewPager; the dot of the current page is filled.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4 dp radius and 12 dp gap, converted to pixels once from the density.
     */
    private final float dotRadius;
    private final float gap;
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        gap = 12 * density;
        // ARGB white at about half opacity.
        unselectedPaint.setColor(0x80FFFFFF);
        selectedPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // A pager without an adapter gives a count of zero, so no dots are drawn until a page is
        // selected.
        pageCount = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        currentPage = viewPager.getCurrentItem();
        // requestLayout because the measured width depends on the page count; invalidate to draw
        // the new current dot.
        requestLayout();
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // n dot diameters plus n-1 gaps. With 3 pages at density 2: 3*16 + 2*24 = 96 px, plus
        // padding. Math.max keeps zero pages from giving a negative gap.
        int width = (int) (pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * gap;
        // Centers the row: the first dot's center is half the leftover width plus one radius from
        // the left. Padding counts only in measuring.
        float x = (getWidth() - total) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(x, y, dotRadius, i == currentPage ? selectedPaint : unselectedPaint);
            x += 2 * dotRadius + gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // The count is read again here, but only a redraw follows; the measured width stays as it
        // was.
        pageCount = viewPager.getAdapter().getCount();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
