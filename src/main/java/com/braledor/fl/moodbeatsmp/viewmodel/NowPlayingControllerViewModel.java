/*
 * The constructor subscribes to the player controller's song, play-state, position and duration
 * streams, keeps the latest of each and notifies bound properties as they change. A new song also
 * starts a palette load when art colors are enabled, plus an analysis lookup whose track feeds the
 * detailed info text. The seek bar and the thumb head share state with the seek listener. While a
 * drag runs, mSeeking keeps player updates from moving the bar; after the drag, a main-thread
 * handler fades the head out and then hides it. Transport clicks go to the player controller, and
 * the more-info menu opens the song's artist or album.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.fragments.NowPlayingFragment;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.NameHasher;

import javax.inject.Inject;

/**
 * The now-playing controls: the song's details, the transport buttons, and the scrubber, whose
 * thumb head shows the time under the finger while seeking and fades out after it.
 */
public class NowPlayingControllerViewModel extends BaseObservable {

    // How long the thumb head stays after the finger leaves the seek bar, in ms
    private static final int HEAD_OUT_DELAY = 300;

    @Inject
    MusicStore mMusicStore;
    @Inject
    ConfigStore mThemeStore;
    @Inject
    PrefStore mPrefStore;
    @Inject
    PlayerController mPlayerController;
    @Inject
    ImageStore mImageStore;
    /**
     * Looked up by song id in setSong to supply the detailed info text.
     */
    @Inject
    AnalysisStore mProcessor;

    private final Context mContext;
    private final RxBaseFragment mFragment;
    /**
     * Bound to the main looper, so the delayed head runnables run on the UI thread. It holds only
     * those runnables, which lets onStartTrackingTouch clear it wholesale.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Song mSong;
    /**
     * The analyzed track for mSong; null until its lookup returns, or when there is no song.
     */
    private AnalyzedTrack mTrack;
    private boolean mPlaying;
    /**
     * True from touch-down to release on the seek bar; while it is true, player positions don't
     * move the bar.
     */
    private boolean mSeeking;
    private int mDuration;
    private int mHeadVisibility = View.GONE;
    /**
     * The head's left position as a fraction of the bar, 0 to 1 when progress lies within 0 to
     * max.
     */
    private float mHeadMarginLeft;
    /**
     * Holds the fade-in during a drag, the fade-out after it, and null once the head is hidden.
     */
    private Animation mHeadAnimation;
    private ArtworkPalette mColors;
    /**
     * The player's real position, updated on every emission.
     */
    private final ObservableInt mCurrentPosition = new ObservableInt();
    /**
     * The bar's position: it follows the player, but during a drag it follows the finger instead.
     */
    private final ObservableInt mSeekBarPosition = new ObservableInt();

    public NowPlayingControllerViewModel(RxBaseFragment fragment) {
        mFragment = fragment;
        mContext = fragment.getContext();
        // Injection must come before the subscriptions below, which use mPlayerController.
        MBApplication.getComponent(mContext).injectNowPlayingControllerViewModel(this);
        mColors = new ArtworkPalette(mContext, false);

        mPlayerController.getNowPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(SongConsumer.create(this), SongErrorHandler.getInstance());
        mPlayerController.isPlaying()
                .compose(fragment.getLifecycleProvider())
                .subscribe(PlayingConsumer.create(this), PlayingErrorHandler.getInstance());
        mPlayerController.getCurrentPosition()
                .compose(fragment.getLifecycleProvider())
                .subscribe(PositionConsumer.create(this), PositionErrorHandler.getInstance());
        mPlayerController.getDuration()
                .compose(fragment.getLifecycleProvider())
                .subscribe(DurationConsumer.create(this), DurationErrorHandler.getInstance());
    }

    public void setSong(Song song) {
        mSong = song;
        // Cleared at once so the last song's analysis doesn't show while the new lookup runs; for
        // a null song it stays null.
        mTrack = null;
        if (song != null) {
            if (mPrefStore.isArtColorsEnabled()) {
                mImageStore.loadArtworkPalette(mContext, song)
                        .compose(mFragment.getLifecycleProvider())
                        .subscribe(NowPlayingControllerSetSongConsumer.create(this), NowPlayingControllerSetSongErrorConsumer.get());
            }
            // Runs for every non-null song, whatever the art colors setting.
            mProcessor.getSong(song.getId())
                    .compose(mFragment.getLifecycleProvider())
                    .subscribe(NowPlayingDetailedInfoConsumer.create(this), NowPlayingDetailedInfoErrorHandler.getInstance());
        }
        // All song-derived properties refresh now; colors and detailed info change again only when
        // handleSetSong or onAnalyzedTrack runs.
        notifyPropertyChanged(BR.songTitle);
        notifyPropertyChanged(BR.artistName);
        notifyPropertyChanged(BR.albumName);
        notifyPropertyChanged(BR.detailedInfo);
        notifyPropertyChanged(BR.seekbarEnabled);
        notifyPropertyChanged(BR.positionVisibility);
    }

    void setPlaying(Boolean playing) {
        // Unboxing a null Boolean throws NullPointerException.
        mPlaying = playing;
        notifyPropertyChanged(BR.togglePlayIcon);
        notifyPropertyChanged(BR.eQVisibility);
        notifyPropertyChanged(BR.eqColor);
    }

    void setDuration(Integer duration) {
        // Unboxing a null Integer throws NullPointerException, as it also does in setPosition.
        mDuration = duration;
        notifyPropertyChanged(BR.songDuration);
    }

    // A new position of the player; the seek bar follows it unless the user is dragging it
    void setPosition(Integer position) {
        // Always recorded, so the player's position stays current during a drag.
        mCurrentPosition.set(position);
        // Skipped while seeking; otherwise updates would pull the thumb back under the finger.
        if (!mSeeking) {
            mSeekBarPosition.set(position);
        }
    }

    // The end of the thumb head's fade-out
    void hideSeekBarHead() {
        mHeadVisibility = View.GONE;
        // Cleared along with the visibility, leaving no animation until the next drag.
        mHeadAnimation = null;
        notifyPropertyChanged(BR.seekBarHeadVisibility);
    }

    void handleSetSong(ArtworkPalette palette) {
        // Swapping the palette changes the ObservableInts the color getters return, and the
        // notifications make bindings fetch them, including the EQ color.
        mColors = palette;
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.titleColor);
        notifyPropertyChanged(BR.detailsColor);
        notifyPropertyChanged(BR.otherColor);
        notifyPropertyChanged(BR.eqColor);
    }

    public Drawable getTogglePlayIcon() {
        return ContextCompat.getDrawable(mContext, mPlaying ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
    }

    public int getEQVisibility() {
        return mPlaying ? View.VISIBLE : View.INVISIBLE;
    }

    public ObservableInt getEqColor() {
        // Playing uses the other color and paused uses the title color, which is why setPlaying
        // notifies eqColor too.
        return mPlaying ? mColors.getOtherColor() : mColors.getTitleColor();
    }

    /**
     * The gesture interface is worked by gestures on the artwork, so it has no buttons where its
     * layout has a gesture frame.
     */
    public int getInterfaceVisibility() {
        // getView is null before the fragment's view exists or after it is gone, and then the
        // buttons show.
        View page = mFragment.getView();
        // For example, the gesture interface with neither frame in the layout still gives VISIBLE.
        return mPrefStore.getNowPlayingInterface() == NowPlayingFragment.INTERFACE_GESTURE && page != null
                && (page.findViewById(R.id.now_playing_gesture_frame) != null
                || page.findViewById(R.id.artwork_swipe_frame) != null) ? View.GONE : View.VISIBLE;
    }

    public ObservableInt getBackground() {
        return mColors.getBackgroundColor();
    }

    public ObservableInt getOtherColor() {
        return mColors.getOtherColor();
    }

    public ObservableInt getTitleColor() {
        return mColors.getTitleColor();
    }

    public ObservableInt getDetailsColor() {
        return mColors.getOtherColor();
    }

    public ObservableInt getCurrentPosition() {
        return mCurrentPosition;
    }

    public ObservableInt getSeekBarPosition() {
        return mSeekBarPosition;
    }

    public int getSeekBarHeadVisibility() {
        return mHeadVisibility;
    }

    public int getPositionVisibility() {
        // INVISIBLE keeps the layout space while no song is loaded.
        return mSong == null ? View.INVISIBLE : View.VISIBLE;
    }

    public int getSongDuration() {
        return mDuration;
    }

    public Animation getSeekBarHeadAnimation() {
        return mHeadAnimation;
    }

    public float getSeekBarHeadMarginLeft() {
        return mHeadMarginLeft;
    }

    public boolean getSeekbarEnabled() {
        // Seeking is off when there is no song; setSong notifies this property.
        return mSong != null;
    }

    public String getSongTitle() {
        return mSong == null ? mContext.getString(R.string.nothing_playing) : mSong.getTitle();
    }

    public String getArtistName() {
        return mSong == null ? mContext.getString(R.string.unknown_artist) : mSong.getArtistName();
    }

    public String getAlbumName() {
        return mSong == null ? mContext.getString(R.string.unknown_album) : mSong.getAlbumName();
    }

    public String getDetailedInfo() {
        // mTrack is null until the lookup returns, and buildInfo receives it as it is.
        return NameHasher.buildInfo(mContext, mTrack);
    }

    void onAnalyzedTrack(AnalyzedTrack track) {
        mTrack = track;
        notifyPropertyChanged(BR.detailedInfo);
    }

    static void logAnalyzedTrackError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to get analyzed song", e);
    }

    public SeekBar.OnSeekBarChangeListener onSeek() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only finger drags move the position and the head; changes made in code pass
                // through.
                if (fromUser) {
                    mSeekBarPosition.set(progress);
                    // For example, progress 30000 on a max of 120000 gives 0.25; a max of 0 gives
                    // 0 instead of the NaN or infinity a float division would give.
                    mHeadMarginLeft = seekBar.getMax() == 0 ? 0 : (float) progress / seekBar.getMax();
                    notifyPropertyChanged(BR.seekBarHeadMarginLeft);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set first, so any position arriving during the drag leaves the bar alone.
                mSeeking = true;
                // Drops the delayed runnables posted after an earlier drag or fade-out, so they
                // can't act on the head during this drag.
                mHandler.removeCallbacksAndMessages(null);
                mHeadVisibility = View.VISIBLE;
                mHeadAnimation = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);
                notifyPropertyChanged(BR.seekBarHeadVisibility);
                notifyPropertyChanged(BR.seekBarHeadAnimation);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before the seek, so the player's next positions move the bar again.
                mSeeking = false;
                // Seeks once, on release, to the last dragged position; dragging alone never
                // seeks.
                mPlayerController.seek(seekBar.getProgress());
                // Runs HEAD_OUT_DELAY, 300 ms, after release; a new touch before then removes it
                // in onStartTrackingTouch.
                mHandler.postDelayed(SeekBarHeadOutRunnable.create(NowPlayingControllerViewModel.this), HEAD_OUT_DELAY);
            }
        };
    }

    void animateSeekBarHeadOut() {
        // Swaps in the fade-out animation, then posts SeekBarHeadHideRunnable delayed by that
        // animation's own duration.
        mHeadAnimation = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_out);
        notifyPropertyChanged(BR.seekBarHeadAnimation);
        mHandler.postDelayed(SeekBarHeadHideRunnable.create(this), mHeadAnimation.getDuration());
    }

    /** Places a view at a fraction of its parent's width, as the thumb head over the seek bar. */
    public static void bindPercentMarginLeft(View view, float percent) {
        View parent = (View) view.getParent();
        // A detached view has no parent width to measure, so nothing changes.
        if (parent == null) {
            return;
        }
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // For example, a 1000-pixel parent, a 100-pixel view and 0.25 give 225, so fractions from
        // 0 to 1 keep the view inside the parent.
        params.leftMargin = (int) (percent * (parent.getWidth() - view.getWidth()));
        view.setLayoutParams(params);
    }

    public static void bindOnSeekListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public View.OnClickListener onSkipNextClick() {
        // Each of these getters makes a new listener for this view model.
        return SkipNextClickListener.create(this);
    }

    public View.OnClickListener onSkipBackClick() {
        return SkipBackClickListener.create(this);
    }

    public View.OnClickListener onTogglePlayClick() {
        return TogglePlayClickListener.create(this);
    }

    public View.OnClickListener onMoreInfoClick() {
        return MoreInfoClickListener.create(this);
    }

    /**
     * The view argument is unused; it matches View.OnClickListener.onClick.
     */
    void onSkipNextClick(View view) {
        mPlayerController.skip();
    }

    void onSkipBackClick(View view) {
        mPlayerController.previous();
    }

    void onTogglePlayClick(View view) {
        mPlayerController.togglePlay();
    }

    // The menu is for the song current at the click, even if the player moves on meanwhile
    void onMoreInfoClick(View view) {
        // No song means no menu; this check also keeps a null song out of the menu listener.
        if (mSong == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.now_playing_more_info);
        menu.setOnMenuItemClickListener(MoreInfoMenuItemClickListener.create(this, mSong));
        menu.show();
    }

    boolean onMoreInfoItemClick(Song song, MenuItem item) {
        // Returns true for the two handled items so the menu treats the click as consumed, and
        // false otherwise.
        switch (item.getItemId()) {
            case R.id.menu_now_playing_goto_artist:
                // The artist is looked up by the song's artist id; the album case below uses its
                // album id.
                mMusicStore.loadArtist(song.getArtistId())
                        .subscribe(ArtistConsumer.create(this), ArtistErrorHandler.getInstance());
                return true;
            case R.id.menu_now_playing_goto_album:
                mMusicStore.loadAlbum(song.getAlbumId())
                        .subscribe(AlbumConsumer.create(this), AlbumErrorHandler.getInstance());
                return true;
        }
        return false;
    }

    void openArtist(Artist artist) {
        // Started from mContext, the fragment's context.
        mContext.startActivity(ArtistActivity.newIntent(mContext, artist));
    }

    static void logFindArtistError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to find artist", e);
    }

    void openAlbum(Album album) {
        mContext.startActivity(AlbumActivity.createIntent(mContext, album));
    }

    static void logFindAlbumError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to find album", e);
    }

    /**
     * Each logger records an ERROR under this tag and does nothing else; the failed stream sends
     * no more values.
     */
    static void logSongError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to set song", e);
    }

    static void logPlayingError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to set playing", e);
    }

    static void logPositionError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to set position", e);
    }

    static void logDurationError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to set duration", e);
    }

    static void handleSetSongError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "NowPlayingControllerVM", "Failed to get art colors", e);
    }
}
