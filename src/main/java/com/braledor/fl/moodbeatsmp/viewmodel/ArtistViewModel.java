/*
 * Backs one artist row or card in a data-bound list. setArtist picks the artist by index and, for
 * non-card items, fetches Last.fm artist info and pushes the chosen artwork into an observable
 * drawable. A tap opens the artist screen, or, while a selection mode is active, adds the artist
 * and its songs to the ActionModeCallback and then notifies two bound properties. The list
 * position is read back from the view's tag, and getTag supplies it from mIndex. setArtist must
 * run before any getter or handler, because they read mReference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.selection.SelectionListener;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistImage;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.ImageTarget;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * ViewModel for {@link com.braledor.fl.moodbeatsmp.models.Artist}
 */
public class ArtistViewModel extends BaseObservable {
    /**
     * These four fields are set by the inject call in the constructor.
     */
    ArtistService           mLfmStore;
    MusicStore              mMusicStore;
    PlayerController        mPlayerController;
    PrefStore               mPrefStore;
    // Subscription for fetching the Artwork
    private Subscription mArtworkSubscription;
    private SelectionListener mModeCallback;
    private List<Artist> mArtistList;
    // Context and fragment manager
    private Context              mContext;
    private    FragmentManager     mFragmentManager;
    /**
     * When true, setArtist skips artwork loading entirely and never creates mImage.
     */
    private boolean isCard = false;
    private Artist           mReference;
    private ObservableField<Drawable> mImage;
    private int mIndex;

    public ArtistViewModel(Context context,
                           FragmentManager fragmentManager,
                           List<Artist> artistList,
                           ActionModeCallback modeCallback,
                           boolean isCard) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mArtistList = artistList;
        mModeCallback = modeCallback;
        this.isCard = isCard;
        MBApplication.getComponent(context).inject(this);
    }

    public SelectionListener getCallback() {
        return mModeCallback;
    }

    public ObservableField<Drawable> getImage() {
        return mImage;
    }

    public String getName() {
        return mReference.getName();
    }

    protected Artist getReference() {
        return mReference;
    }

    /**
     * Decimal form of mIndex, which the click handlers parse back into the position; for example,
     * index 3 gives "3".
     */
    public String getTag() {
        return String.format("%d", mIndex);
    }

    /**
     * Shows VISIBLE only while a selection callback exists and its selected artists include this
     * artist; otherwise returns INVISIBLE, which still keeps the view's space in the layout.
     */
    public int getVisibilityMore() {
        return mModeCallback == null || !((ActionModeCallback) mModeCallback).getSelectedArtists().contains(mReference)
                ? View.INVISIBLE : View.VISIBLE;
    }

    public View.OnClickListener onClickArtist() {
        return view -> {
            // A view without a tag falls back to position 0.
            int position = 0;
            if (view.getTag() != null) {
                position = Integer.parseInt(view.getTag().toString());
            }
            // A callback that is present but inactive behaves like no callback, so the tap opens
            // the artist screen.
            if (mModeCallback != null && !((ActionModeCallback) mModeCallback).isInactive()) {
                mModeCallback.selectArtist(position, mReference);
                // Songs are added to the selection once the observable emits; this subscription is
                // neither kept nor cancelled.
                mMusicStore.getSongsByArtist(mReference).subscribe(
                        list -> mModeCallback.selectSongs(list),
                        e -> CrashReporter.logError(Log.ERROR, "ArtistViewModel", "Failed to get songs", e));
                // Two bound properties are refreshed by their generated ids so the bound views
                // redraw the selection state.
                notifyPropertyChanged(60);
                notifyPropertyChanged(1);
            } else {
                mContext.startActivity(ArtistActivity.newIntent(mContext, mReference));
            }
        };
    }

    public View.OnLongClickListener onLongClickArtist() {
        return view -> {
            int position = Integer.parseInt(view.getTag().toString());
            if (mModeCallback != null) {
                // A long press starts selection with this artist even when no selection was
                // active, and the handler always consumes the event by returning true.
                mModeCallback.startWithArtist(position, mReference);
                mMusicStore.getSongsByArtist(mReference).subscribe(
                        list -> mModeCallback.selectSongs(list),
                        e -> CrashReporter.logError(Log.ERROR, "ArtistViewModel", "Failed to get songs", e));
                notifyPropertyChanged(60);
                notifyPropertyChanged(1);
            }
            return true;
        };
    }

    /**
     * Binds the artist at the given index and loads its artwork,
     * cancelling any pending artwork request first.
     */
    public void setArtist(List<Artist> list, View view, int index) {
        mArtistList = list;
        mReference = list.get(index);
        mIndex = index;
        if (!isCard) {
            mImage = new ObservableField<>();
            if (EqualizerUtils.isNetworkUsable(mContext, mPrefStore.isMobileDataAllowed())) {
                // Cancelling the previous request stops a late response for this view model's
                // former artist from writing into the new artist's image.
                if (mArtworkSubscription != null) {
                    mArtworkSubscription.unsubscribe();
                }
                mArtworkSubscription = mLfmStore.getArtistInfo(mReference.getName())
                        .compose(RxLifecycleAndroid.bindView(view))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setImage,
                                e -> CrashReporter.logError(Log.ERROR, "ArtistViewModel", "Failed to get Last.fm artist info", e));
            } else {
                // Without a usable network, the default art is shown at once.
                setImage(null);
            }
        }
        notifyChange();
    }

    /**
     * Loads the artwork from the given Last.fm artist info, or the default art if there is none.
     */
    private void setImage(ArtistData data) {
        if (data != null) {
            // The target is a 60 dp square converted to pixels; for example, it becomes 180 px on
            // a 3x density screen.
            int artworkSize = ViewUtils.dpToPx(60);
            // Only the "mega" image size is used; if the info has none, nothing is loaded and the
            // new mImage stays empty.
            ArtistImage image = data.getImage("mega");
            if (image != null) {
                Glide.with(mContext)
                        .load(image.getUrl())
                        .placeholder(R.drawable.art_default)
                        .into(new ImageTarget(artworkSize, artworkSize, mImage));
            }
        } else {
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.art_default, mContext.getTheme());
            mImage.set(d);
        }
        // Notifies one bound property by its generated id, on both the loaded and default paths.
        notifyPropertyChanged(15);
    }
}
