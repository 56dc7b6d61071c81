/*
 * Checks EmptyStateDecoration's bottom offsets and supplies the list helper that
 * GridSpacingDecorationTest also uses. The helper builds a 300×1000 RecyclerView whose adapter
 * makes 50 px rows and gives one position the id SKIPPED. It then measures and lays out the list
 * so the decoration's offsets are applied to real children. The test reads each child's bottom
 * decoration height through the layout manager.
 */
package com.braledor.fl.moodbeatsmp.mbwidget.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyStateDecorationTest {

    /**
     * Passed to EmptyStateDecoration as the id of the row that gets no divider; every other row
     * carries View.NO_ID.
     */
    static final int SKIPPED = 42;

    /** A laid-out list of count rows, 50 px high; the row at skippedRow has the id SKIPPED. */
    static RecyclerView list(RecyclerView.LayoutManager layout, int count, int skippedRow,
                             RecyclerView.ItemDecoration decoration) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layout);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Only the position equal to skippedRow gets SKIPPED, so passing -1 marks no row.
                holder.itemView.setId(position == skippedRow ? SKIPPED : View.NO_ID);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // A 1000 px height holds every row the tests use, with room for decorations, so all rows
        // are laid out and getChildAt(i) is position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);
        return list;
    }

    @Test
    public void dividesRowsButNotAfterTheSkippedRowOrTheLastOne() {
        // Four rows with row 1 skipped: rows 0 and 2 get a divider, while row 1 (skipped) and row
        // 3 (last) get none.
        RecyclerView list = list(new LinearLayoutManager(RuntimeEnvironment.getApplication()), 4, 1,
                new EmptyStateDecoration(RuntimeEnvironment.getApplication(), SKIPPED));
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // The divider height is not fixed by the test; it is taken from row 0 and then required to
        // match row 2.
        int divider = layout.getBottomDecorationHeight(list.getChildAt(0));
        assertTrue(divider > 0);
        assertEquals(0, layout.getBottomDecorationHeight(list.getChildAt(1)));
        assertEquals(divider, layout.getBottomDecorationHeight(list.getChildAt(2)));
        assertEquals(0, layout.getBottomDecorationHeight(list.getChildAt(3)));
    }
}
