/*
 * Checks QueueFragment against the injected player. The rows mirror the queue, and the playing
 * indicator follows the current song. A click jumps to a song, removing a row offers a snackbar
 * undo, and a drag reorders the queue while the current song keeps playing. Player state is read
 * through PlayerDevice.latest after advance, so asynchronous updates have arrived before each
 * check.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.advance;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.latest;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.song;
import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongQueueBinding;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueueFragmentTest {

    @Test
    public void listsTheQueueMarksTheCurrentSongAndRemovesWithUndo() {
        List<Song> songs = PlayerDevice.songs(1, 2, 3);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        // Start index 1 makes song 2 current, so only row 1 shows the indicator at first.
        player.setQueue(songs, 1);
        advance(100);
        View view = MiniplayerFragmentTest.host(new QueueFragment());
        RecyclerView list = view.findViewById(R.id.queue_list);

        // All three rows are laid out as children, so getChildAt(i) matches queue position i in
        // this test.
        assertEquals(3, list.getChildCount());
        assertEquals(View.GONE, indicator(list, 0));
        assertEquals(View.VISIBLE, indicator(list, 1));

        list.getChildAt(2).performClick();
        advance(100);
        assertEquals(song(3), latest(player.getNowPlaying()));
        assertEquals(View.VISIBLE, indicator(list, 2));

        View first = list.getChildAt(0);
        ((ItemSongQueueBinding) DataBindingUtil.getBinding(first)).getViewModel().removeFromQueue(first);
        advance(100);
        assertEquals(PlayerDevice.songs(2, 3), latest(player.getQueue()));
        assertEquals(song(3), latest(player.getNowPlaying()));

        // The snackbar is looked up from the root view because it is not inside the fragment's
        // view. Its action restores the original three-song queue without changing the current
        // song.
        view.getRootView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        advance(100);
        assertEquals(songs, latest(player.getQueue()));
        assertEquals(song(3), latest(player.getNowPlaying()));
    }

    @Test
    public void aDraggedRowMovesInTheQueueAndTheCurrentSongGoesOn() {
        List<Song> songs = PlayerDevice.songs(1, 2, 3);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        player.setQueue(songs, 1);
        QueueFragment queue = new QueueFragment();
        RecyclerView list = MiniplayerFragmentTest.host(queue).findViewById(R.id.queue_list);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // onMove from position 0 to position 2, followed by clearView, reproduces the end of a
        // drag. The queue becomes 2, 3, 1, and song 2, which was current, stays current and now
        // sits in row 0.
        queue.dragCallback.onMove(list, first, list.findViewHolderForAdapterPosition(2));
        queue.dragCallback.clearView(list, first);
        advance(100);
        assertEquals(PlayerDevice.songs(2, 3, 1), latest(player.getQueue()));
        assertEquals(song(2), latest(player.getNowPlaying()));
        assertEquals(View.VISIBLE, indicator(list, 0));
    }

    /**
     * Returns the playing indicator's visibility for the child at that index.
     */
    private static int indicator(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.instance_playing_indicator).getVisibility();
    }
}
