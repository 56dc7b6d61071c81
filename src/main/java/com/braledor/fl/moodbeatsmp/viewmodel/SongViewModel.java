/*
 * Backs one song row or card in a list by holding the shared song list and an index into it. It
 * exposes that song's text and artwork to data binding and turns clicks into playback, selection
 * or menu actions. The package-private store and player fields are set by the application
 * component at the end of the constructor, before any other method can use them. setSong moves the
 * model to another position and, for rows, loads the artwork bytes on an IO thread and hands them
 * back on the main thread. Small listener classes built from this model call back into its
 * package-private methods.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.helpers.AddToPlaylistHelper;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.ImageTarget;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.selection.SelectionListener;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;

import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ViewModel for a song row. A click plays the list from this song, or toggles the song while the
 * selection is active; a long click starts the selection.
 */
public class SongViewModel extends BaseObservable {

    /**
     * Set by injectSongViewModel at the end of the constructor.
     */
    MusicStore mMusicStore;
    PrefStore mPrefStore;
    ImageStore mImageStore;
    PlayerController mPlayerController;

    private final Context mContext;
    private final ActionModeCallback mCallback;
    private final boolean isCard;
    /**
     * mIndex stays 0 until setSong runs, so getItem reads the first song of the list until then
     * and throws on an empty list.
     */
    private List<Song> mSongs;
    private int mIndex;
    /**
     * Replaced with a new field on each row bind, so it is null for cards and before the first
     * setSong.
     */
    private ObservableField<Drawable> mImage;
    /**
     * The pending artwork load, kept so a rebind can cancel the previous song's load before its
     * bytes reach the new song's image.
     */
    private Subscription mArtworkSubscription;

    /**
     * mContext is the activity itself, which onMenuItemClick later casts to AppCompatActivity.
     */
    protected SongViewModel(Activity activity, FragmentManager fragmentManager, List<Song> songs,
                            ActionModeCallback callback, boolean isCard) {
        mContext = activity;
        mSongs = songs;
        mCallback = callback;
        this.isCard = isCard;
        MBApplication.getComponent(activity).injectSongViewModel(this);
    }

    public SongViewModel(BaseActivity baseActivity, List<Song> songs, ActionModeCallback callback,
                         boolean isCard) {
        this(baseActivity, baseActivity.getSupportFragmentManager(), songs, callback, isCard);
    }

    public SongViewModel(RxBaseFragment fragment, List<Song> songs, ActionModeCallback callback,
                         boolean isCard) {
        this(fragment.getActivity(), fragment.getFragmentManager(), songs, callback, isCard);
    }

    public SelectionListener getCallback() {
        return mCallback;
    }

    public Song getItem() {
        return mSongs.get(mIndex);
    }

    public String getTitle() {
        return getItem().getTitle();
    }

    public String getDetail() {
        return getItem().getArtistName();
    }

    /**
     * The index is the row's view tag; the click listeners read the position back from it.
     */
    public String getTag() {
        // For example, index 7 gives "7", which positionOf parses back to 7.
        return String.format("%d", mIndex);
    }

    /**
     * The mark beside the title shows while the song is selected.
     */
    public int getVisibilityMore() {
        // With no callback the mark is never shown, and the selected list is searched again each
        // time the binding reads this value.
        return mCallback == null || !mCallback.getSelectedSongs().contains(getItem())
                ? View.INVISIBLE : View.VISIBLE;
    }

    public ObservableField<Drawable> getImage() {
        return mImage;
    }

    public View.OnClickListener onClickSong() {
        return SongClickListener.create(this);
    }

    public View.OnLongClickListener onLongClickSong() {
        return SongLongClickListener.create(this);
    }

    public View.OnClickListener onClickMenu() {
        return SongMenuClickListener.create(this);
    }

    /**
     * Binds the song at the given position; rows (not cards) load the embedded artwork, dropping
     * the load for the row's previous song.
     */
    public void setSong(List<Song> songs, int position, View view) {
        mSongs = songs;
        mIndex = position;
        if (!isCard) {
            // Because a new field object replaces the old one, bindings see it only after the
            // notifyChange below.
            mImage = new ObservableField<>();
            if (mArtworkSubscription != null) {
                mArtworkSubscription.unsubscribe();
            }
            // The load runs on the IO scheduler, and results arrive on the main thread because
            // setImage starts Glide and sets the bound field.
            mArtworkSubscription = mImageStore.loadArtworkBytes(mContext, getItem())
                    .subscribeOn(Schedulers.io())
                    .map(SongBytesMapper.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SongBytesConsumer.create(this), SongSetErrorConsumer.getInstance());
        }
        // Notifies every property, so bindings re-read the title, detail, tag, mark and the
        // replaced image field.
        notifyChange();
    }

    private void setImage(byte[] data) {
        // Null bytes mean there is no embedded artwork, so the default drawable is set at once;
        // otherwise Glide decodes the bytes and shows the default while it loads.
        if (data != null) {
            // The target is a 60 dp square, converted to pixels for both width and height.
            int size = ViewUtils.dpToPx(60);
            Glide.with(mContext)
                    .load(data)
                    .placeholder(R.drawable.art_default)
                    .into(new ImageTarget(size, size, mImage));
        } else {
            mImage.set(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.art_default,
                    mContext.getTheme()));
        }
    }

    /**
     * Identity step that returns the bytes unchanged.
     */
    static byte[] passThrough(byte[] data) {
        return data;
    }

    static void logArtImageError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SongViewModel", "Failed to get art image", error);
    }

    /**
     * Static bridge that lets code holding only the view model reach the private instance
     * setImage.
     */
    static void setImage(SongViewModel viewModel, byte[] data) {
        viewModel.setImage(data);
    }

    private int positionOf(View view) {
        // Prefers the view's tag, which comes from getTag: a tag of "3" yields 3, and an untagged
        // view falls back to this model's index. A non-numeric tag throws NumberFormatException.
        return view.getTag() != null ? Integer.parseInt(view.getTag().toString()) : mIndex;
    }

    /**
     * While the selection is active the song is toggled; otherwise the list plays from it.
     */
    void onClickSong(View view) {
        // When the callback is not inactive a selection is under way, so the click toggles this
        // song instead of playing it.
        if (mCallback != null && !mCallback.isInactive()) {
            mCallback.selectSong(positionOf(view), getItem());
            // Both properties depend on the selection, so they are refreshed after it changes.
            notifyPropertyChanged(BR.visibilityMore);
            notifyPropertyChanged(BR.activationState);
        } else {
            // Queues the whole list with this song's index as the start; for example, index 2
            // starts at the third song.
            mPlayerController.setQueue(mSongs, mIndex);
            mPlayerController.play();
        }
    }

    boolean onLongClickSong(View view) {
        if (mCallback != null) {
            mCallback.startWithSong(positionOf(view), getItem());
            notifyPropertyChanged(BR.visibilityMore);
            notifyPropertyChanged(BR.activationState);
        }
        // Always reports the long click as consumed, even without a callback, so Android does not
        // go on to treat it as a regular click.
        return true;
    }

    void onClickMenu(View view) {
        // The popup is anchored to the tapped view, and the item chosen goes to the listener built
        // from this model.
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.instance_song);
        menu.setOnMenuItemClickListener(SongMenuItemClickListener.create(this));
        menu.show();
    }

    void openArtist(Artist artist) {
        mContext.startActivity(ArtistActivity.newIntent(mContext, artist));
    }

    static void logFindArtistError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SongViewModel", "Failed to find artist", error);
    }

    void openAlbum(Album album) {
        mContext.startActivity(AlbumActivity.createIntent(mContext, album));
    }

    static void logFindAlbumError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SongViewModel", "Failed to find album", error);
    }

    boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_song_goto_artist:
                // The artist is looked up by the song's artist id. The subscription is not stored,
                // so a later setSong does not cancel it.
                mMusicStore.loadArtist(getItem().getArtistId())
                        .subscribe(SongArtistConsumer.create(this), SongArtistErrorConsumer.getInstance());
                return true;
            case R.id.menu_song_goto_album:
                mMusicStore.loadAlbum(getItem().getAlbumId())
                        .subscribe(SongAlbumConsumer.create(this), SongAlbumErrorConsumer.getInstance());
                return true;
            case R.id.menu_song_add_to_playlist:
                // Requires the context to be an AppCompatActivity, and the dialog receives a list
                // holding only this song.
                new AddToPlaylistHelper.AddToPlaylistDialog((AppCompatActivity) mContext,
                        ((AppCompatActivity) mContext).getSupportFragmentManager())
                        .setSongs(Collections.singletonList(getItem())).show("SongViewModel.PlaylistDialog");
                return true;
            default:
                // Unknown ids return false, so the item is not reported as handled.
                return false;
        }
    }
}
