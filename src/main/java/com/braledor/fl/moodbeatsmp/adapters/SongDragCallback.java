/*
 * ItemTouchHelper callback for vertical drags started by code rather than by long press. Each
 * onMove step moves one song in the shared list and notifies the adapter, while the first source
 * and the latest target positions are kept. clearView reports them through onDragged when the
 * gesture ends, then resets for the next drag.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * Drags song rows by their handle: the list and the rows follow each step, and once the row is
 * dropped onDragged gets the first and the last position, unless the row ended where it started.
 */
public abstract class SongDragCallback extends ItemTouchHelper.SimpleCallback {

    private final List<Song> songs;
    /**
     * -1 means no drag is in progress; it is set on the first move of a gesture.
     */
    private int dragFrom = -1;
    private int dragTo = -1;

    protected SongDragCallback(int swipeDirs, List<Song> songs) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeDirs);
        this.songs = songs;
    }

    protected abstract void onDragged(int from, int to);

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        if (dragFrom < 0) {
            dragFrom = from.getAdapterPosition();
        }
        dragTo = to.getAdapterPosition();
        // Remove, then insert: for example, [A, B, C] moving 0 to 2 becomes [B, C, A].
        songs.add(dragTo, songs.remove(from.getAdapterPosition()));
        // from still holds its old adapter position here, because the move has not been notified
        // yet.
        recyclerView.getAdapter().notifyItemMoved(from.getAdapterPosition(), dragTo);
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag that returns to its start, for example 1 to 3 and back to 1, reports nothing.
        if (dragFrom >= 0 && dragFrom != dragTo) {
            onDragged(dragFrom, dragTo);
        }
        dragFrom = dragTo = -1;
    }

    /**
     * Swipes leave the list unchanged.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
