/*
 * Contract for a run of rows in SongAdapter: a section reports its row count, creates holders,
 * binds them by local position starting at 0, and may supply row ids.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * One run of rows in a {@link SongAdapter}: song lists, the empty-state action item and the
 * purchase list each supply their count, their views and their row ids.
 */
public abstract class AdapterSection<VH extends RecyclerView.ViewHolder> {

    public abstract int getSize();

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    /**
     * By default the id is the local position, so it changes whenever rows shift; SongListAdapter
     * overrides this with song ids.
     */
    public long getId(int position) {
        return position;
    }
}
