/*
 * Backs one song card in a list. Its two public constructors differ only in where the fragment
 * manager comes from, and both lead to a private one that sizes the artwork from the screen width.
 * setSong binds the card to a song and loads that song's artwork bytes from the image store. The
 * bytes pass through an identity step on the io scheduler and reach setImage on the main thread.
 * Glide then crops the image to the card size, keeping the top, and fills the observable drawable.
 * Selection state and elevation come from the callback's selected-song list.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.models.ImageTarget;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.CropTransformation;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;

import java.util.List;

public class CardSongViewModel extends SongViewModel {

    private Context mContext;
    private ObservableField<Drawable> mImage;
    private int imageHeight = 0;
    private int imageWidth = 0;
    private rx.Subscription mArtworkSubscription;

    /**
     * Every public constructor ends here, so the window and size setup runs exactly once per
     * instance.
     */
    private CardSongViewModel(Activity activity, FragmentManager fragmentManager,
                              List<Song> songs, ActionModeCallback callback,
                              boolean isSongCard) {

        super(activity, fragmentManager, songs, callback, isSongCard);
        mContext = activity;

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Same sizing as the artist card: screen width less 32dp, by a fixed 100dp height.
        this.imageWidth = outMetrics.widthPixels - ViewUtils.dpToPx(32);
        this.imageHeight = ViewUtils.dpToPx(100);
    }

    public CardSongViewModel(BaseActivity baseActivity, List<Song> songs,
                             ActionModeCallback callback, boolean isSongCard) {
        this(baseActivity, baseActivity.getSupportFragmentManager(), songs, callback, isSongCard);
    }

    public CardSongViewModel(RxBaseFragment baseFragment, List<Song> songs,
                             ActionModeCallback callback, boolean isSongCard) {
        // getActivity() supplies the Context, so the fragment must be attached when this runs or
        // the getSystemService call fails.
        this(baseFragment.getActivity(), baseFragment.getFragmentManager(), songs, callback, isSongCard);
    }

    @Override
    public ObservableField<Drawable> getImage() {
        return mImage;
    }

    @Override
    public String getDetail() {
        // Joins title and artist through the format_compact_song_info string resource.
        return mContext.getString(R.string.format_compact_song_info,
                getItem().getTitle(), getItem().getArtistName());
    }

    public boolean getActivationState() {
        return ((ActionModeCallback) getCallback()).getSelectedSongs().contains(getItem());
    }

    public int getElevation() {
        // Selected songs get elevation 15 and the others 4.
        return ((ActionModeCallback) getCallback()).getSelectedSongs().contains(getItem()) ? 15 : 4;
    }

    @Override
    public void setSong(List<Song> items, int position, View view) {
        super.setSong(items, position, view);

        // A new field per bind keeps a still-running Glide load for the previous song from writing
        // into this card.
        this.mImage = new ObservableField<>();

        // Any subscription left from the previous song is passed to unsubscribe() before the new one is
        // stored.
        if (null != mArtworkSubscription) {
            mArtworkSubscription.unsubscribe();
        }

        // The first observeOn puts passThrough on the io scheduler, and the second returns results
        // to the main thread before setImage touches the views. bindView ends the chain when the
        // card's view detaches.
        mArtworkSubscription = mImageStore.loadArtworkBytes(mContext, getItem())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(CardSongViewModel::passThrough)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle.android.RxLifecycleAndroid.bindView(view))
                .subscribe(this::setImage, CardSongViewModel::logArtworkError);

        notifyChange();
    }

    /**
     * Identity mapping; the bytes come out unchanged.
     */
    static byte[] passThrough(byte[] artwork){
        return artwork;
    }

    final void setImage(byte[] data) {
        if (null != data) {
            // CropType.TOP crops to imageWidth by imageHeight from the top of the image, and the
            // default art shows until decoding finishes.
            Glide.with(mContext)
                    .load(data)
                    .bitmapTransform(new CropTransformation(mContext, imageWidth, imageHeight, CropTransformation.CropType.TOP))
                    .placeholder(R.drawable.art_default)
                    .into(new ImageTarget(imageWidth, imageHeight, mImage));

        } else {
            // Null bytes mean no artwork, so the default drawable is set directly without going
            // through Glide.
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.art_default, mContext.getTheme());
            mImage.set(drawable);
        }
    }

    static void logArtworkError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "CardSongViewModel", "Failed to get art image", error);
    }
}
