/*
 * Wraps one MediaPlayer and a PlayQueue. Each queue operation updates the queue first, then either
 * prepares the new current song or only notifies the listener. Preparation is asynchronous:
 * prepareCurrent resets the player and calls prepareAsync, and onPrepared marks it ready and
 * starts it if mPlayWhenReady is set. mPrepared guards the MediaPlayer queries, so position and
 * duration read 0 while a song loads. Completions and skips are reported to the PlayerCallback
 * before the queue advances by the repeat mode.
 */
package com.braledor.fl.moodbeatsmp.playback;

import android.content.Context;
import android.media.MediaPlayer;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerCallback;
import com.braledor.fl.moodbeatsmp.player.PlayerState;

import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * Plays the queue with a MediaPlayer. A song played to its end is reported as played, a song left
 * by a skip as skipped. All calls and callbacks run on the main thread.
 */
public class MusicPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Told after every change of the queue or of the playing state.
     */
    public interface OnPlayerChangeListener {
        void onPlayerChanged(MusicPlayer player);

        void onMessage(String message);

        void onLogMessage(String message);
    }

    // A previous within this time of the start goes to the previous song, later it restarts the song
    private static final int RESTART_THRESHOLD = 3000;

    private final Context mContext;
    private final MediaPlayer mMediaPlayer;
    private final PlayQueue mQueue = new PlayQueue();
    private RepeatMode mRepeatMode = RepeatMode.NONE;
    private PlayerCallback mCallback;
    private OnPlayerChangeListener mListener;
    /**
     * mPrepared is true only between onPrepared and the next reset. Outside onCompletion, which
     * the player sends only after playing, start, seekTo and the position and duration queries run
     * only while it is set.
     */
    private boolean mPrepared;
    /**
     * mPlayWhenReady records the wish to play apart from preparation. play sets it before the song
     * is ready, so onPrepared starts the song. togglePlay reads this flag rather than isPlaying,
     * so a toggle during loading pauses.
     */
    private boolean mPlayWhenReady;

    public MusicPlayer(Context context) {
        mContext = context;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    public void setCallback(PlayerCallback callback) {
        mCallback = callback;
    }

    public void setListener(OnPlayerChangeListener listener) {
        mListener = listener;
    }

    public PlayQueue getQueue() {
        return mQueue;
    }

    public Song getNowPlaying() {
        return mQueue.getCurrent();
    }

    public boolean isPlaying() {
        // Before onPrepared this reports false without asking the MediaPlayer.
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public RepeatMode getRepeatMode() {
        return mRepeatMode;
    }

    /**
     * Builds a snapshot for the UI from the current position, duration, playing flag, queue,
     * repeat mode and shuffle state. The last two arguments are fixed values.
     */
    public PlayerState getState() {
        return new PlayerState(getCurrentPosition(), getDuration(), isPlaying(), mQueue,
                mRepeatMode, mQueue.isShuffled(), 100, false);
    }

    /**
     * Replaces the whole queue and plays the chosen song as soon as it is prepared.
     */
    public void setQueue(List<Song> songs, int index) {
        mQueue.set(songs, index);
        mPlayWhenReady = true;
        prepareCurrent();
    }

    public void play() {
        mPlayWhenReady = true;
        // Before preparation only the flag is set, and onPrepared then starts playback.
        if (mPrepared) {
            mMediaPlayer.start();
        }
        changed();
    }

    public void pause() {
        mPlayWhenReady = false;
        // An unprepared player is not paused, because clearing the flag is enough to stop
        // onPrepared from starting it.
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
        changed();
    }

    public void togglePlay() {
        if (mPlayWhenReady) {
            pause();
        } else {
            play();
        }
    }

    public void skip() {
        // With an empty queue nothing happens. Otherwise the song is reported as skipped before
        // the queue moves. next gets true here and false from onCompletion, so the two paths can
        // advance differently. A false result means the queue has ended.
        Song skipped = mQueue.getCurrent();
        if (skipped == null) {
            return;
        }
        if (mCallback != null) {
            mCallback.onSongSkipped(skipped);
        }
        if (mQueue.next(mRepeatMode, true)) {
            prepareCurrent();
        } else {
            endOfQueue();
        }
    }

    public void previous() {
        // Restarts the current song instead of going back when more than 3000 ms have played, or
        // when the queue is at its first song and repeat-all is off. && binds before ||, so at
        // index 0 after 1 s with repeat NONE it seeks to 0, while with repeat ALL it calls
        // mQueue.previous.
        if (getCurrentPosition() > RESTART_THRESHOLD || mQueue.getIndex() <= 0 && mRepeatMode != RepeatMode.ALL) {
            seek(0);
            return;
        }
        // mPlayWhenReady is left as it was, so a paused player stays paused on the previous song.
        mQueue.previous(mRepeatMode);
        prepareCurrent();
    }

    public void seek(int position) {
        // Seeks are dropped while a song is still preparing, and listeners are told either way.
        if (mPrepared) {
            mMediaPlayer.seekTo(position);
        }
        changed();
    }

    public void changeSong(int index) {
        // Jumping to a queue index always plays once the song is prepared.
        mQueue.setIndex(index);
        mPlayWhenReady = true;
        prepareCurrent();
    }

    public void queueNext(List<Song> songs) {
        // The boolean from PlayQueue decides whether the current song must be prepared again. On
        // false the playing song continues and only the listener hears of the change.
        if (mQueue.queueNext(songs)) {
            prepareCurrent();
        } else {
            changed();
        }
    }

    public void queueLast(List<Song> songs) {
        if (mQueue.queueLast(songs)) {
            prepareCurrent();
        } else {
            changed();
        }
    }

    public void removeFromQueue(int position) {
        // When remove returns false only the listener is told. When it returns true and no current
        // song is left, the player is reset and left idle. Otherwise the new current song is
        // prepared, keeping the current play wish.
        if (!mQueue.remove(position)) {
            changed();
        } else if (mQueue.getCurrent() == null) {
            mPlayWhenReady = false;
            mPrepared = false;
            mMediaPlayer.reset();
            changed();
        } else {
            prepareCurrent();
        }
    }

    public void insertIntoQueue(int position, Song song) {
        // The check is taken before inserting. If nothing was current, the new current song is
        // prepared; otherwise playback is left alone.
        boolean empty = mQueue.getCurrent() == null;
        mQueue.insert(position, song);
        if (empty) {
            prepareCurrent();
        } else {
            changed();
        }
    }

    public void moveQueueItem(int from, int to) {
        mQueue.move(from, to);
        changed();
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        mRepeatMode = repeatMode;
        changed();
    }

    public void setShuffled(boolean shuffled) {
        // A new Random is made on every call, so shuffle orders do not repeat across calls.
        mQueue.setShuffled(shuffled, new Random());
        changed();
    }

    public void release() {
        // A released MediaPlayer cannot be used again, so this object must not be reused
        // afterwards.
        mMediaPlayer.release();
    }

    private void prepareCurrent() {
        Song song = mQueue.getCurrent();
        // mPrepared is cleared before reset, so no query reaches the player while it is idle.
        // reset stops any playback and returns the player to the idle state that setDataSource
        // requires. prepareAsync returns at once, and onPrepared or onError follows later.
        mPrepared = false;
        mMediaPlayer.reset();
        try {
            mMediaPlayer.setDataSource(mContext, song.getUri());
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Both checked and runtime failures from setDataSource or prepareAsync are reported as
            // unplayable. The listener is still told through changed below.
            cannotPlay(song, e.toString());
        }
        changed();
    }

    private void endOfQueue() {
        // Clearing the play wish and rewinding stops at the end of the queue with the last song
        // still loaded.
        mPlayWhenReady = false;
        if (mPrepared) {
            mMediaPlayer.seekTo(0);
        }
        changed();
    }

    private void cannotPlay(Song song, String cause) {
        // Clearing both flags keeps anything from restarting the failed song, and the queue is not
        // advanced.
        mPrepared = false;
        mPlayWhenReady = false;
        // The log line first, so the user's message is the one left on screen
        if (mListener != null) {
            mListener.onLogMessage("Cannot play " + song.getUri() + ": " + cause);
            mListener.onMessage(mContext.getString(R.string.player_cannot_play, song.getTitle()));
        }
    }

    private void changed() {
        if (mListener != null) {
            mListener.onPlayerChanged(this);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs after prepareAsync finishes. Playback starts only if a play was asked for in the
        // meantime.
        mPrepared = true;
        if (mPlayWhenReady) {
            mMediaPlayer.start();
        }
        changed();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Song played = mQueue.getCurrent();
        // The finished song is reported as played before the queue moves on.
        if (mCallback != null && played != null) {
            mCallback.onSongPlayed(played);
        }
        if (mRepeatMode == RepeatMode.ONE) {
            // Repeat ONE replays the same prepared song without preparing it again.
            mMediaPlayer.seekTo(0);
            mMediaPlayer.start();
            changed();
        } else if (mQueue.next(mRepeatMode, false)) {
            prepareCurrent();
        } else {
            endOfQueue();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Song song = mQueue.getCurrent();
        if (song != null) {
            cannotPlay(song, "error " + what + "/" + extra);
        }
        changed();
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        return true;
    }
}
