/*
 * Backs one artist card in a list. The constructor fixes the artwork size from the screen width.
 * setArtist binds the card to one artist and either shows the default art or asks the Last.fm
 * store for that artist's info, which arrives on the main thread in setImage. setImage hands the
 * image URL to Glide, which fills the card's observable drawable through an ImageTarget of that
 * size. Selection state and elevation both come from the selected-artist list that the shared
 * ActionModeCallback holds.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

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
import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistImage;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.ImageTarget;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;

import java.util.List;

public class CardArtistViewModel extends ArtistViewModel {

    private Context mContext;
    /**
     * Null until the first setArtist call, and replaced on every later call.
     */
    private ObservableField<Drawable> mImage;
    private int imageHeight = 0;
    private int imageWidth = 0;
    /**
     * Pending Last.fm lookup for the artist currently bound, kept so a rebind can cancel it.
     */
    private rx.Subscription mArtworkSubscription;

    public CardArtistViewModel(Context context, FragmentManager fragmentManager,
                               List<Artist> artists, ActionModeCallback callback) {
        super(context, fragmentManager, artists, callback, true);
        this.mContext = context;

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The card spans the screen less 32dp, so if dpToPx(32) gives 96px on a 1080px-wide
        // screen, the width is 984px, while the height is a fixed 100dp.
        this.imageWidth = outMetrics.widthPixels - ViewUtils.dpToPx(32);
        this.imageHeight = ViewUtils.dpToPx(100);
    }


    @Override
    public ObservableField<Drawable> getImage() {
        return mImage;
    }

    public boolean getActivationState() {
        // The callback is cast to ActionModeCallback, so the callback passed to the constructor
        // must be one.
        return ((ActionModeCallback) getCallback()).getSelectedArtists().contains(getReference());
    }

    public int getElevation() {
        // Selected cards rise to elevation 15 and the others sit at 4, reading the same list as
        // getActivationState.
        return ((ActionModeCallback) getCallback()).getSelectedArtists().contains(getReference()) ? 15 : 4;
    }

    @Override
    public void setArtist(List<Artist> items, View view, int position) {
        super.setArtist(items, view, position);

        // A fresh field per bind means a Glide load still running for a previous artist writes
        // into the old field through its ImageTarget, not into this card.
        this.mImage = new ObservableField<>();

        // Only fetch the artist image when the network may be used
        if (!EqualizerUtils.isNetworkUsable(mContext, mPrefStore.getNetworkPreference())) {
            // Cancelling here stops a lookup for an earlier artist from overwriting the default
            // art that follows.
            if (null != mArtworkSubscription) mArtworkSubscription.unsubscribe();
            setImage(null);
        } else {
            // A recycled item still holds the subscription from its previous artist. That
            // subscription is passed to unsubscribe() before being replaced.
            if (null != mArtworkSubscription) {
                mArtworkSubscription.unsubscribe();
            }
            // bindView ends the lookup when the view detaches. On error only a log entry is
            // written and mImage stays empty.
            mArtworkSubscription = mLfmStore.getArtistInfo(getReference().getName())
                    .compose(com.trello.rxlifecycle.android.RxLifecycleAndroid.bindView(view))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::setImage, CardArtistViewModel::logArtistError);
        }

        // Refreshes every bound property, since the artist and the image field have both changed.
        notifyChange();
    }

    final void setImage(ArtistData artistData) {
        if (null != artistData) {
            ArtistImage artistImage = artistData.getImage("mega");
            // If the info has no image for that size key, nothing is loaded and the field stays
            // empty, though the change is still announced.
            if (artistImage != null) {
                Glide.with(mContext)
                        .load(artistImage.getUrl())
                        .placeholder(R.drawable.art_default)
                        .into(new ImageTarget(imageWidth, imageHeight, mImage));
            }
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.art_default, mContext.getTheme());
            mImage.set(drawable);
        }
        notifyPropertyChanged(BR.image);
    }

    static void logArtistError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "ArtistViewModel", "Failed to get Last.fm artist info", error);
    }
}
