/*
 * Exposes the song, analysis text and artwork colors of whatever is now playing to data-binding
 * layouts. The constructor subscribes to the player's now-playing and is-playing streams, both
 * tied to the fragment's lifecycle. Each new song flows through setSong, which resets the analysis
 * state, may start a palette load, and notifies the bound text properties. Reading detailedInfo
 * starts an analysis lookup, and onAnalyzedTrack and onArtColors feed their results back as
 * property notifications.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableInt;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.NameHasher;

import javax.inject.Inject;

public class NowPlayingDetailsViewModel extends BaseObservable {

    @Inject PrefStore mPrefStore;
    @Inject ImageStore mImageStore;
    @Inject PlayerController mPlayerController;
    @Inject AnalysisStore mProcessor;

    private Context mContext;
    /**
     * Set by onAnalyzedTrack just before it notifies detailedInfo, so the getter knows that
     * refresh carries a result and does not start another lookup.
     */
    private boolean found = false;
    private Song mSong;
    private AnalyzedTrack track;
    private boolean mPlaying;
    private ArtworkPalette mGeneratedColors;
    private RxBaseFragment mBaseFragment;

    /**
     * Injection has to come before setSong(null), which reads mPrefStore and mImageStore. The
     * palette has to exist before any color getter is bound. The null song makes the text getters
     * return their placeholder strings until the first now-playing value arrives.
     */
    public NowPlayingDetailsViewModel(RxBaseFragment fragment) {
        mContext = fragment.getContext();
        mBaseFragment = fragment;

        MBApplication.getComponent(mContext).inject(this);

        mGeneratedColors = new ArtworkPalette(mContext, false);

        setSong(null);

        this.mPlayerController.getNowPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(this::setSong, NowPlayingDetailsViewModel::logSetSongError);

        this.mPlayerController.isPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(this::setPlaying, NowPlayingDetailsViewModel::logDurationError);
    }

    /**
     * Only eqColor depends on mPlaying, so it is the only property refreshed here.
     */
    final void setPlaying(boolean playing) {
        this.mPlaying = playing;
        notifyPropertyChanged(BR.eqColor);
    }

    @Bindable
    public String getAlbumName() {
        return mSong == null ? mContext.getString(R.string.unknown_album) : mSong.getAlbum();
    }

    @Bindable
    public String getArtistName() {
        return mSong == null ? mContext.getResources().getString(R.string.unknown_artist) : mSong.getArtist();
    }

    @Bindable
    public ObservableInt getBackground() {
        return this.mGeneratedColors.getBackgroundColor();
    }

    @Bindable
    public String getDetailedInfo() {
        // A refresh caused by a freshly delivered analysis result does not query again
        if (mSong != null && !this.found) {
            // For example, setSong(s) clears found and notifies detailedInfo, so this getter
            // starts a lookup and returns text for the current track value. When the result
            // arrives, onAnalyzedTrack sets found and notifies again. The getter then skips the
            // lookup, clears found and returns text for the new track.
            this.mProcessor.getSong(mSong.getId())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(this.mBaseFragment.getLifecycleProvider())
                    .subscribe(this::onAnalyzedTrack, NowPlayingDetailsViewModel::logAnalyzedTrackError);
        }
        // Cleared on every read, so a skipped lookup covers just one refresh.
        this.found = false;
        return NameHasher.buildInfo(this.mContext, this.track);
    }

    @Bindable
    public ObservableInt getEqColor() {
        // While playing, the equalizer takes the palette's other color, and when paused it takes
        // the title color.
        if (this.mPlaying) {
            return this.mGeneratedColors.getOtherColor();
        }
        return this.mGeneratedColors.getTitleColor();
    }

    @Bindable
    public ObservableInt getOtherColor() {
        return this.mGeneratedColors.getOtherColor();
    }

    @Bindable
    public String getSongTitle() {
        return mSong == null ? mContext.getResources().getString(R.string.nothing_playing) : mSong.getTitle();
    }

    @Bindable
    public ObservableInt getTitleColor() {
        return this.mGeneratedColors.getTitleColor();
    }

    void onAnalyzedTrack(AnalyzedTrack track) {
        this.track = track;
        this.found = true;
        notifyPropertyChanged(BR.detailedInfo);
    }

    /**
     * The four color getters all read from the palette, so each of them is notified after it is
     * replaced.
     */
    void onArtColors(ArtworkPalette palette) {
        this.mGeneratedColors = palette;
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.titleColor);
        notifyPropertyChanged(BR.otherColor);
        notifyPropertyChanged(BR.eqColor);
    }

    public void setSong(Song song) {
        mSong = song;
        // A result for the song before, not yet read, must not stop the query for this one
        this.found = false;
        // When art colors are disabled, no load starts and the current palette stays in use.
        if (this.mPrefStore.isArtColorsEnabled()) {
            this.mImageStore.loadArtworkPalette(mContext, mSong)
                    .subscribe(this::onArtColors, NowPlayingDetailsViewModel::logArtColorsError);
        }
        notifyPropertyChanged(BR.songTitle);
        notifyPropertyChanged(BR.artistName);
        notifyPropertyChanged(BR.albumName);
        notifyPropertyChanged(BR.detailedInfo);
    }

    /**
     * These log stream errors to CrashReporter under one tag, each with its own message.
     */
    static void logAnalyzedTrackError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingDetailsVM", "Failed to get analyzed song", e);
    }

    static void logSetSongError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingDetailsVM", "Failed to set song", e);
    }

    static void logDurationError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingDetailsVM", "Failed to set duration", e);
    }

    static void logArtColorsError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingDetailsVM", "Failed to get art colors", e);
    }
}
