package com.braledor.fl.moodbeatsmp.fragments;

import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.advance;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingFragmentTest {

    @Test
    public void showsTheSongAndItsControlsSeekAndMenuWorkThePlayer() {
        List<Song> songs = PlayerDevice.songs(1, 2);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        player.setQueue(songs, 0);
        View view = MiniplayerFragmentTest.host(new NowPlayingFragment());
        TextView title = view.findViewById(R.id.text_song_title);
        assertEquals("t1", title.getText().toString());
        assertEquals("0:10", ((TextView) view.findViewById(R.id.song_time_max)).getText().toString());

        SeekBar seekBar = view.findViewById(R.id.song_seek_bar);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(seekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(seekBar);
        seekBar.setProgress(5_000);
        seek.onStopTrackingTouch(seekBar);
        advance(300);
        assertEquals("0:05", ((TextView) view.findViewById(R.id.song_time_curr)).getText().toString());

        view.findViewById(R.id.next_button).performClick();
        advance(100);
        assertEquals("t2", title.getText().toString());
        view.findViewById(R.id.play_button).performClick();
        advance(100);
        assertFalse(latest(player.isPlaying()));

        Toolbar toolbar = view.findViewById(R.id.now_playing_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_now_playing_repeat, 0);
        advance(100);
        assertEquals(RepeatMode.ALL, latest(player.getState()).getRepeatMode());
        assertEquals("2 / 2", toolbar.getSubtitle().toString());
    }
}
