/*
 * The constructor subscribes to the player controller's artwork and play-state streams, stores
 * each value and notifies the matching bound property; errors from either stream are only logged.
 * The getters build drawables from that state each time they are read. The gesture listener sends
 * taps and swipes on the artwork straight to the player controller.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.mbwidget.GestureView;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import javax.inject.Inject;

/**
 * The now-playing artwork. On the gesture interface a tap toggles play, a swipe to the left skips
 * and a swipe to the right goes back; the tap indicator shows the state the tap led to.
 */
public class NowPlayingArtworkViewModel extends BaseObservable {

    @Inject
    PrefStore mPrefStore;
    @Inject
    PlayerController mPlayerController;

    private final Context mContext;
    private Bitmap mArtwork;
    private boolean mPlaying;

    public NowPlayingArtworkViewModel(RxBaseFragment fragment) {
        mContext = fragment.getContext();
        // Injection has to run before the subscriptions below use mPlayerController.
        MBApplication.getComponent(mContext).injectNowPlayingArtworkViewModel(this);

        mPlayerController.getArtwork()
                .compose(fragment.getLifecycleProvider())
                .subscribe(NowPlayingArtworkSetArtworkConsumer.create(this), NowPlayingArtworkSetArtworkErrorConsumer.get());
        mPlayerController.isPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(NowPlayingArtworkSetPlayingConsumer.create(this), NowPlayingArtworkSetPlayingErrorConsumer.get());
    }

    public Drawable getNowPlayingArtwork() {
        // With no artwork yet, or after a null emission, the default player art is shown.
        if (mArtwork == null) {
            return ContextCompat.getDrawable(mContext, R.drawable.art_player_default);
        }
        // A new drawable is built on every read.
        return new BitmapDrawable(mContext.getResources(), mArtwork);
    }

    /** The artwork is square and as wide as the screen in portrait. */
    public int getPortraitArtworkHeight() {
        // For example, a display 1080 pixels wide gives artwork 1080 pixels high.
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public GestureView.GestureListener getGestureListener() {
        // Each call makes a new listener over the same player controller.
        return new GestureView.GestureListener() {
            @Override
            public void onLeftSwipe() {
                mPlayerController.skip();
            }

            @Override
            public void onRightSwipe() {
                mPlayerController.previous();
            }

            @Override
            public void onTap() {
                mPlayerController.togglePlay();
            }
        };
    }

    public boolean getGesturesEnabled() {
        // Gestures are always on for this view model.
        return true;
    }

    public Drawable getTapIndicator() {
        // This is the opposite of the toggle button's icon: play while playing, pause while
        // paused.
        return ContextCompat.getDrawable(mContext, mPlaying ? R.drawable.ic_player_play : R.drawable.ic_player_pause);
    }

    void setArtwork(Bitmap artwork) {
        mArtwork = artwork;
        notifyPropertyChanged(BR.nowPlayingArtwork);
    }

    void setPlaying(Boolean playing) {
        // Unboxing a null Boolean throws NullPointerException.
        mPlaying = playing;
        notifyPropertyChanged(BR.tapIndicator);
    }

    static void handleSetArtworkError(Throwable e) {
        // Only logs; the failed stream ends and its value stops updating.
        CrashReporter.logError(Log.ERROR, "NowPlayingArtworkVM", "Failed to set artwork", e);
    }

    static void handleSetPlayingError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingArtworkVM", "Failed to set playing", e);
    }
}
