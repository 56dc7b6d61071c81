/*
 * Connects the screens to the MusicPlayer of PlayerService. Commands go through run, which calls
 * the player at once when bound; otherwise it keeps them in mPending until onServiceConnected
 * replays them in call order. Data flows back through onPlayerChanged, which the player calls as
 * its listener and which pushes the player's state into the RxJava subjects behind the getters.
 * PublishSubjects carry one-off messages, and BehaviorSubjects keep the latest value for new
 * subscribers. The static Listener receiver reaches this controller by injection and reads its
 * headset preference.
 */
package com.braledor.fl.moodbeatsmp.player;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.view.KeyEvent;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;
import com.braledor.fl.moodbeatsmp.playback.PlayerService;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The PlayerController of the app: binds the PlayerService and sends it the commands (those given
 * before the service is bound wait for it), and publishes what the service's player reports.
 */
public class ServicePlayerController implements PlayerController, MusicPlayer.OnPlayerChangeListener {

    // How often the position stream ticks while observed
    private static final long POSITION_PERIOD = 200;

    /**
     * The application context, so the controller does not keep an activity alive; it is used for
     * binding and for reading artwork.
     */
    private final Context mContext;
    /**
     * Null before the service connects and again after it disconnects; run checks it to choose
     * between calling and queueing.
     */
    private MusicPlayer mPlayer;
    /**
     * Commands that wait for the player, in the order they were given.
     */
    private final List<Action1<MusicPlayer>> mPending = new ArrayList<>();
    private boolean mHeadsetSongChange;

    /**
     * No replay: a message sent while nobody subscribes is lost.
     */
    private final PublishSubject<String> mMessages = PublishSubject.create();
    private final PublishSubject<String> mLogMessages = PublishSubject.create();
    private final BehaviorSubject<Song> mNowPlaying = BehaviorSubject.create();
    private final BehaviorSubject<Bitmap> mArtwork = BehaviorSubject.create();
    /**
     * These start with false and 0, so subscribers get a value before the service connects; the
     * other BehaviorSubjects stay empty until the first onPlayerChanged.
     */
    private final BehaviorSubject<Boolean> mPlaying = BehaviorSubject.create(false);
    private final BehaviorSubject<Integer> mDuration = BehaviorSubject.create(0);
    private final BehaviorSubject<List<Song>> mQueue = BehaviorSubject.create();
    private final BehaviorSubject<Integer> mQueuePosition = BehaviorSubject.create();
    private final BehaviorSubject<PlayerState> mState = BehaviorSubject.create();

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayer = ((PlayerService.LocalBinder) service).getPlayer();
            mPlayer.setListener(ServicePlayerController.this);
            // Pending commands run after the listener is set, so the changes they cause are
            // reported. They run in call order, so a setQueue given before a play starts the right
            // song.
            for (Action1<MusicPlayer> command : mPending) {
                command.call(mPlayer);
            }
            mPending.clear();
            // Publishes the full state once, so the streams fill even when nothing was pending and
            // the player reported no change.
            onPlayerChanged(mPlayer);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Commands given from now on wait again until a new connection replays them.
            mPlayer = null;
        }
    };

    public ServicePlayerController(Context context, PrefStore prefStore) {
        mContext = context.getApplicationContext();
        // bindService returns before the connection exists; BIND_AUTO_CREATE creates the service
        // if needed, and onServiceConnected follows later.
        applyPreferences(prefStore);
        mContext.bindService(new Intent(mContext, PlayerService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    private void run(Action1<MusicPlayer> command) {
        if (mPlayer == null) {
            mPending.add(command);
        } else {
            command.call(mPlayer);
        }
    }

    @Override
    public void onPlayerChanged(MusicPlayer player) {
        Song song = player.getNowPlaying();
        // Now playing and artwork are pushed only when the song changes by equals, so the artwork
        // is read from the file once per song.
        if (!mNowPlaying.hasValue() || !same(song, mNowPlaying.getValue())) {
            mNowPlaying.onNext(song);
            mArtwork.onNext(loadArtwork(song));
        }
        // The remaining subjects get a value on every call. isPlaying, getDuration and
        // getQueuePosition filter out repeats, while getQueue and getState pass every value on.
        mPlaying.onNext(player.isPlaying());
        mDuration.onNext(player.getDuration());
        mQueue.onNext(player.getQueue().getSongs());
        mQueuePosition.onNext(player.getQueue().getIndex());
        mState.onNext(player.getState());
    }

    private static boolean same(Song a, Song b) {
        // Equality that accepts null: two nulls count as the same song.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Reads the picture embedded in the song file on the calling thread. It gives null for a null
     * song, for a file without a picture, or when reading throws a RuntimeException.
     */
    private Bitmap loadArtwork(Song song) {
        if (song == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mContext, song.getUri());
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // release sits in finally, so the retriever is freed on every path, and an exception
            // from it is dropped so it cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onMessage(String message) {
        mMessages.onNext(message);
    }

    @Override
    public void onLogMessage(String message) {
        mLogMessages.onNext(message);
    }

    @Override
    public Observable<String> getMessages() {
        return mMessages;
    }

    @Override
    public Observable<String> getLogMessages() {
        return mLogMessages;
    }

    @Override
    public Observable<Song> getNowPlaying() {
        return mNowPlaying;
    }

    @Override
    public Observable<Bitmap> getArtwork() {
        return mArtwork;
    }

    @Override
    public Observable<Boolean> isPlaying() {
        return mPlaying.distinctUntilChanged();
    }

    @Override
    public Observable<Integer> getCurrentPosition() {
        // Each subscriber gets its own timer on the main thread, with a first tick at once, then
        // one every 200 ms until it unsubscribes. While unbound it reports 0, and
        // distinctUntilChanged stops a paused song from emitting the same position again.
        return Observable.interval(0, POSITION_PERIOD, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(tick -> mPlayer == null ? 0 : mPlayer.getCurrentPosition())
                .distinctUntilChanged();
    }

    @Override
    public Observable<Integer> getDuration() {
        return mDuration.distinctUntilChanged();
    }

    @Override
    public Observable<List<Song>> getQueue() {
        return mQueue;
    }

    @Override
    public Observable<Integer> getQueuePosition() {
        return mQueuePosition.distinctUntilChanged();
    }

    @Override
    public Observable<PlayerState> getState() {
        return mState;
    }

    @Override
    public void setQueue(List<Song> songs, int index) {
        // The copy fixes the songs at call time, so a caller changing its list afterwards cannot
        // alter a command still waiting in mPending.
        List<Song> copy = new ArrayList<>(songs);
        run(player -> player.setQueue(copy, index));
    }

    @Override
    public void play() {
        run(MusicPlayer::play);
    }

    @Override
    public void pause() {
        run(MusicPlayer::pause);
    }

    @Override
    public void togglePlay() {
        run(MusicPlayer::togglePlay);
    }

    @Override
    public void skip() {
        run(MusicPlayer::skip);
    }

    @Override
    public void previous() {
        run(MusicPlayer::previous);
    }

    @Override
    public void seek(int position) {
        run(player -> player.seek(position));
    }

    @Override
    public void changeSong(int index) {
        run(player -> player.changeSong(index));
    }

    @Override
    public void queueNext(List<Song> songs) {
        List<Song> copy = new ArrayList<>(songs);
        run(player -> player.queueNext(copy));
    }

    @Override
    public void queueLast(List<Song> songs) {
        List<Song> copy = new ArrayList<>(songs);
        run(player -> player.queueLast(copy));
    }

    @Override
    public void removeFromQueue(int position) {
        run(player -> player.removeFromQueue(position));
    }

    @Override
    public void insertIntoQueue(int position, Song song) {
        run(player -> player.insertIntoQueue(position, song));
    }

    @Override
    public void moveQueueItem(int from, int to) {
        run(player -> player.moveQueueItem(from, to));
    }

    @Override
    public void setRepeatMode(RepeatMode repeatMode) {
        run(player -> player.setRepeatMode(repeatMode));
    }

    @Override
    public void setShuffled(boolean shuffled) {
        run(player -> player.setShuffled(shuffled));
    }

    @Override
    public void applyPreferences(PrefStore prefStore) {
        // Only the headset flag is taken from the store; the Listener sees a change on its next
        // key press.
        mHeadsetSongChange = prefStore.isHeadsetSongChangeEnabled();
    }

    /**
     * The headset's receiver: unplugging pauses; its play button toggles play, and its next and
     * previous buttons change the song when the headset song change preference is on.
     */
    public static class Listener extends BroadcastReceiver {

        /**
         * Filled on the first broadcast, because PlayerService creates the receiver with new and
         * not through the injector.
         */
        @Inject
        PlayerController playerController;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (playerController == null) {
                MBApplication.getComponent(context).injectPlayerListener(this);
            }
            // Unplugging pauses whatever the preference says, and nothing else is handled for that
            // broadcast.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                playerController.pause();
                return;
            }
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Only key-down events act, so a press and its key-up toggle or skip once.
            if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            // False when the injected controller is not a ServicePlayerController, which turns off
            // next and previous.
            boolean songChange = playerController instanceof ServicePlayerController
                    && ((ServicePlayerController) playerController).mHeadsetSongChange;
            switch (event.getKeyCode()) {
                // The headset hook and play-pause keys toggle play even with the preference off.
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    playerController.togglePlay();
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    if (songChange) {
                        playerController.skip();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    if (songChange) {
                        playerController.previous();
                    }
                    break;
            }
        }
    }
}
