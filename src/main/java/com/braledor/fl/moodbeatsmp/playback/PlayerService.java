/*
 * Owns the one MusicPlayer for the service's lifetime. onCreate builds the player, gives it a
 * PlayerCallback whose statistics store is injected through the app component, and registers the
 * headset receiver for unplugging and media buttons; onDestroy undoes both. Bound clients reach
 * the player through LocalBinder, which returns the object directly, so only clients in the same
 * process can use it.
 */
package com.braledor.fl.moodbeatsmp.playback;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.player.PlayerCallback;
import com.braledor.fl.moodbeatsmp.player.ServicePlayerController;

/**
 * Keeps the music player alive while the app is bound to it, reports plays and skips through a
 * PlayerCallback, and listens for the headset.
 */
public class PlayerService extends Service {

    /**
     * Gives the bound client the player itself (the service runs in the app's process).
     */
    public class LocalBinder extends Binder {
        public MusicPlayer getPlayer() {
            return mPlayer;
        }
    }

    private MusicPlayer mPlayer;
    private ServicePlayerController.Listener mHeadsetListener;

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MusicPlayer(this);
        PlayerCallback callback = new PlayerCallback();
        // Injection comes before setCallback, so the callback's store is set before the player can
        // report anything.
        MBApplication.getComponent(this).injectPlayerCallback(callback);
        mPlayer.setCallback(callback);

        mHeadsetListener = new ServicePlayerController.Listener();
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_MEDIA_BUTTON);
        registerReceiver(mHeadsetListener, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but every one returns the same mPlayer.
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mHeadsetListener);
        mPlayer.release();
        super.onDestroy();
    }
}
