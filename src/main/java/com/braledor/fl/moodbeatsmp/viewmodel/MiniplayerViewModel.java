/*
 * The constructor subscribes to the PlayerController's now-playing song, play state, position,
 * duration and artwork streams, each composed with the fragment's lifecycle provider, and turns
 * each emission into state plus data-binding notifications. Position, duration and artwork go
 * straight into observable fields, while song and play state go into plain fields whose getters
 * the binding re-reads after notifyPropertyChanged. When a song arrives with art colors enabled,
 * its palette is loaded and swapped in. The package-private View overloads drive the player
 * controller. Stream errors are only logged.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import javax.inject.Inject;

/**
 * The mini-player: the current song with its artwork and progress, and the previous, play and
 * skip buttons. The previous button shows only while the FAB toolbar is open.
 */
public class MiniplayerViewModel extends BaseObservable {

    /**
     * Filled by the injection call in the constructor and null until then.
     */
    @Inject
    PlayerController mPlayerController;
    @Inject
    ImageStore mImageStore;
    @Inject
    PrefStore mPrefStore;

    private final Context mContext;
    private final RxBaseFragment mFragment;
    private Song mSong;
    private boolean mPlaying;
    /**
     * Starts as GONE, so the previous button is hidden until setToolbarVisibility is called.
     */
    private int mToolbarVisibility = View.GONE;
    private int mProgressBarVisibility = View.VISIBLE;
    /**
     * Replaced whole by handleSetSong; the color getters return this palette's observables, so
     * bindings pick up the new ones only after the notifications there.
     */
    private ArtworkPalette mColors;
    /**
     * Set directly by the position, duration and artwork subscriptions, so bindings see changes
     * without notifyPropertyChanged.
     */
    private final ObservableInt mProgress = new ObservableInt();
    private final ObservableInt mDuration = new ObservableInt();
    private final ObservableField<Bitmap> mArtwork = new ObservableField<>();

    public MiniplayerViewModel(RxBaseFragment fragment) {
        mFragment = fragment;
        mContext = fragment.getContext();
        // Injection must come before the subscriptions below, which read mPlayerController.
        MBApplication.getComponent(mContext).injectMiniplayerViewModel(this);
        // Starting palette, used until handleSetSong replaces it.
        mColors = new ArtworkPalette(mContext, false);

        mPlayerController.getNowPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(MiniplayerSetSongConsumer.create(this), MiniplayerSongErrorConsumer.get());
        mPlayerController.isPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(MiniplayerSetPlayingConsumer.create(this), MiniplayerPlayingErrorConsumer.get());
        mPlayerController.getCurrentPosition()
                .compose(fragment.<Integer>getLifecycleProvider())
                .subscribe(mProgress::set, MiniplayerProgressErrorConsumer.get());
        mPlayerController.getDuration()
                .compose(fragment.<Integer>getLifecycleProvider())
                .subscribe(mDuration::set, MiniplayerDurationErrorConsumer.get());
        // The map step stores the bitmap and the onNext is empty: the subscription exists only to
        // drive the map, which would never run without it.
        mPlayerController.getArtwork()
                .compose(fragment.getLifecycleProvider())
                .map(MiniplayerArtworkFunction.create(this))
                .subscribe(artwork -> {}, MiniplayerArtworkErrorConsumer.get());
    }

    public Drawable getTogglePlayIcon() {
        // Shows pause while playing and play while paused, the action a click would take.
        return ContextCompat.getDrawable(mContext, mPlaying ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
    }

    public Drawable getSkipIcon() {
        return ContextCompat.getDrawable(mContext, R.drawable.ic_skip_next_24dp);
    }

    public String getPlayPauseDescription() {
        return mContext.getString(mPlaying ? R.string.player_pause : R.string.player_play);
    }

    public String getSkipDescription() {
        return mContext.getString(R.string.player_skip);
    }

    public String getSongTitle() {
        // With no song the title shows nothing_playing and the artist below is empty.
        return mSong == null ? mContext.getString(R.string.nothing_playing) : mSong.getTitle();
    }

    public String getSongArtist() {
        return mSong == null ? "" : mSong.getArtistName();
    }

    public int getPreviousVisibility() {
        return mToolbarVisibility;
    }

    public int getPlayVisibility() {
        // INVISIBLE rather than GONE, so the button's space stays in the layout when there is no
        // song.
        return mSong == null ? View.INVISIBLE : View.VISIBLE;
    }

    public int getProgressBarVisibility() {
        return mProgressBarVisibility;
    }

    public ObservableInt getProgress() {
        return mProgress;
    }

    public ObservableInt getSongDuration() {
        return mDuration;
    }

    public ObservableInt getBackground() {
        return mColors.getBackgroundColor();
    }

    public ObservableInt getTitleColor() {
        return mColors.getTitleColor();
    }

    public ObservableInt getDetailsColor() {
        // Details and other text share the palette's other color.
        return mColors.getOtherColor();
    }

    public ObservableInt getOtherColor() {
        return mColors.getOtherColor();
    }

    public ObservableField<Bitmap> getArtwork() {
        return mArtwork;
    }

    /**
     * Each call makes a new listener for this view model.
     */
    public View.OnClickListener onClickSkip() {
        return MiniplayerSkipClickListener.create(this);
    }

    public View.OnClickListener onClickTogglePlay() {
        return MiniplayerTogglePlayClickListener.create(this);
    }

    public View.OnClickListener onClickPrevious() {
        return MiniplayerPreviousClickListener.create(this);
    }

    // The same buttons under the names of now_playing_controls
    public View.OnClickListener onSkipNextClick() {
        return onClickSkip();
    }

    public View.OnClickListener onSkipBackClick() {
        return onClickPrevious();
    }

    public View.OnClickListener onTogglePlayClick() {
        return onClickTogglePlay();
    }

    /**
     * The view argument is unused; these overloads take it to match View.OnClickListener.onClick.
     */
    void onClickSkip(View view) {
        mPlayerController.skip();
    }

    void onClickTogglePlay(View view) {
        mPlayerController.togglePlay();
    }

    void onClickPrevious(View view) {
        mPlayerController.previous();
    }

    public void setToolbarVisibility(int visibility) {
        mToolbarVisibility = visibility;
        // Only previousVisibility is notified, because only its getter reads this field.
        notifyPropertyChanged(BR.previousVisibility);
    }

    public void setProgressBarVisibility(int visibility) {
        mProgressBarVisibility = visibility;
        // notifyChange makes bindings re-read every property, not only the progress bar's
        // visibility.
        notifyChange();
    }

    /**
     * Unboxing a null Boolean throws NullPointerException.
     */
    void setPlaying(Boolean playing) {
        mPlaying = playing;
        notifyPropertyChanged(BR.togglePlayIcon);
    }

    void setSong(Song song) {
        mSong = song;
        // The palette is loaded only for a non-null song with art colors enabled; otherwise
        // mColors keeps the previous palette, even when the song becomes null.
        if (song != null && mPrefStore.isArtColorsEnabled()) {
            // Its result arrives through the subscription, possibly after the notifications below
            // have fired.
            mImageStore.loadArtworkPalette(mContext, song)
                    .compose(mFragment.getLifecycleProvider())
                    .subscribe(MiniplayerSetSongResultConsumer.create(this), MiniplayerSetSongErrorConsumer.get());
        }
        notifyPropertyChanged(BR.songTitle);
        notifyPropertyChanged(BR.songArtist);
        notifyPropertyChanged(BR.playVisibility);
    }

    void handleSetSong(ArtworkPalette palette) {
        mColors = palette;
        // The properties are notified one by one so bindings re-read the getters and take the new
        // palette's observables.
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.titleColor);
        notifyPropertyChanged(BR.detailsColor);
        notifyPropertyChanged(BR.otherColor);
    }

    Object handleArtwork(Bitmap artwork) {
        // Setting the observable field updates bound views, and returning the same bitmap lets the
        // map pass it on.
        mArtwork.set(artwork);
        return artwork;
    }

    /**
     * Each handler only logs at ERROR level under this tag; after onError the stream delivers
     * nothing more, so that property stops updating.
     */
    static void handleSongError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "MiniplayerViewModel", "Failed to set song", e);
    }

    static void handlePlayingError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "MiniplayerViewModel", "Failed to set playing", e);
    }

    static void handleProgressError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "MiniplayerViewModel", "Failed to set progress", e);
    }

    static void handleDurationError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "MiniplayerViewModel", "Failed to set duration", e);
    }

    static void handleArtworkError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "MiniplayerViewModel", "Failed to set artwork", e);
    }

    static void handleSetSongError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "MiniplayerViewModel", "Failed to get art colors", e);
    }
}
