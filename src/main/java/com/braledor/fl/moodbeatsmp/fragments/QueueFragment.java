/*
 * Shows the player's queue in a RecyclerView and turns taps, drags and swipes on its rows into
 * calls on PlayerController. The queue stream refills the shared songs list and redraws the
 * adapter, and the queue position stream scrolls to the current song once. The same songs list is
 * given to the drag callback, and the touch helper built on that callback is attached in
 * onCreateView and started from each row's handle. Both streams end with the lifecycle, and their
 * errors are only logged.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.adapters.SongDragCallback;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongQueueBinding;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The play queue with the current song marked: a tap plays an entry, the handle drags it to
 * another place, a swipe removes it (with undo).
 */
public class QueueFragment extends BaseFragment {

    /**
     * Injected in onCreate; each row's view model receives both.
     */
    @Inject
    PlayerController player;
    @Inject
    MusicStore musicStore;

    /**
     * Declared before dragCallback so it is already assigned when that initializer passes it
     * along; field initializers run in textual order.
     */
    private final List<Song> songs = new ArrayList<>();
    private RecyclerView list;
    private QueueAdapter adapter;
    /**
     * Set after the first scroll, so later position updates leave the list where the user put it.
     */
    private boolean scrolled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(getContext()).injectQueueFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_queue, container, false);
        list = root.findViewById(R.id.queue_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QueueAdapter();
        list.setAdapter(adapter);
        // touchHelper is created with the fragment, so it is ready here.
        touchHelper.attachToRecyclerView(list);

        player.getQueue().compose(bindToLifecycle())
                .subscribe(QueueListConsumer.of(this), QueueLoadErrorConsumer.getInstance());
        player.getQueuePosition().compose(bindToLifecycle())
                .subscribe(QueueIndexConsumer.create(this), QueueErrorConsumer.getInstance());
        return root;
    }

    /**
     * The list is refilled in place instead of replaced, because the field is final and the drag
     * callback holds this same instance. The whole adapter is then redrawn.
     */
    static void setQueue(QueueFragment fragment, List queue) {
        fragment.songs.clear();
        fragment.songs.addAll(queue);
        fragment.refresh();
    }

    void refresh() {
        adapter.notifyDataSetChanged();
    }

    // The list opens at the current song
    void setIndex(Integer index) {
        // Only the first index of 0 or more scrolls the list; -1 and every later value do nothing.
        if (!scrolled && index >= 0) {
            scrolled = true;
            setPosition(index);
        }
    }

    void setPosition(int position) {
        list.scrollToPosition(position);
    }

    /**
     * Returns its argument unchanged.
     */
    Object filter(Boolean value) {
        return value;
    }

    /**
     * Each of these helpers logs at ERROR under the QueueFragment tag; only the message differs.
     */
    static void onDismissError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueFragment", "Failed to remove from queue", error);
    }

    static void onQueueError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueFragment", "Failed to get the queue index", error);
    }

    static void onLoadError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueFragment", "Failed to get the queue", error);
    }

    static void logMoveError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "QueueFragment", "Failed to move in queue", error);
    }

    /**
     * Built at construction with the songs list; ItemTouchHelper.LEFT | RIGHT are direction flags
     * handed to SongDragCallback.
     */
    final SongDragCallback dragCallback = new SongDragCallback(
            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, songs) {

        @Override
        protected void onDragged(int from, int to) {
            // The player receives the from and to positions of the drag.
            player.moveQueueItem(from, to);
        }

        // Every holder comes from QueueAdapter, so the cast to QueueViewHolder holds. Removal goes
        // through the row's view model, which is given the item view.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            ((QueueViewHolder) viewHolder).viewModel.removeFromQueue(viewHolder.itemView);
        }
    };

    /**
     * Must be declared after dragCallback, which it wraps.
     */
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);

    private class QueueViewHolder extends RecyclerView.ViewHolder {
        final ItemSongQueueBinding binding;
        final QueueSongViewModel viewModel;

        QueueViewHolder(ItemSongQueueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder creates its view model once; onBindViewHolder only swaps in a new song.
            viewModel = new QueueSongViewModel(getContext(), player, musicStore);
            binding.setViewModel(viewModel);
            // Touching the handle starts a drag at once, without a long press. Returning false
            // lets the touch event continue.
            binding.handle.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(this);
                }
                return false;
            });
        }
    }

    private class QueueAdapter extends RecyclerView.Adapter<QueueViewHolder> {

        @Override
        public QueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QueueViewHolder(ItemSongQueueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(QueueViewHolder holder, int position) {
            // The position is passed along with the song. executePendingBindings applies the
            // binding now, so a recycled row does not briefly show its old song.
            holder.viewModel.setSong(songs.get(position), position);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }
}
