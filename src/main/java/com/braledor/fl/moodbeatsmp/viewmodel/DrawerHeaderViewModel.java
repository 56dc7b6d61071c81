/*
 * Supplies the navigation drawer header with the now-playing song, its artwork and a profile
 * photo. The constructor injects the PlayerController and subscribes to both the song stream and
 * the artwork stream for as long as the activity lifecycle allows. Each update stores the value
 * and announces only the properties it affects. The getters fall back to default art or app
 * strings while nothing is playing. The profile photo loads through Glide into an inner target
 * that writes the observable field and notifies the binding.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;

import javax.inject.Inject;

public class DrawerHeaderViewModel extends BaseObservable {

    @Inject
    PlayerController mPlayerController;
    private Context mContext;
    private Bitmap mArtwork;
    private Song mSong;
    private ObservableField<Drawable> mProfilePhoto;


    public DrawerHeaderViewModel(BaseActivity baseActivity) {
        mContext = baseActivity;
        // Injection has to come before the subscriptions below, which read mPlayerController.
        MBApplication.getComponent(mContext).inject(this);
        mProfilePhoto = new ObservableField<>();

        // Subscribe to song and artwork changes
        mPlayerController.getNowPlaying()
                .compose(baseActivity.bindToLifecycle())
                .subscribe(this::setSong, DrawerHeaderViewModel::logSongError);

        // bindToLifecycle ends each subscription with the activity, so the view model does not
        // outlive its activity's updates. Errors are only logged, and the last good value stays.
        mPlayerController.getArtwork()
                .compose(baseActivity.bindToLifecycle())
                .subscribe(this::setArtwork, DrawerHeaderViewModel::logArtworkError);
    }

    /**
     * A new BitmapDrawable is built on each call, so every rebinding wraps the stored bitmap
     * afresh.
     */
    public Drawable getNowPlayingArtwork() {
        if (mArtwork == null) {
            return ContextCompat.getDrawable(mContext, R.drawable.art_default_xl);
        }

        return new BitmapDrawable(mContext.getResources(), mArtwork);
    }


    public String getArtistName() {
        // With no song yet, the header shows the app_developers string as its artist line.
        return mSong == null
                ? mContext.getResources().getString(R.string.app_developers)
                : mSong.getArtistName();
    }

    public String getSongTitle() {
        return mSong == null
                ? mContext.getResources().getString(R.string.app_name)
                : mSong.getTitle();
    }

    public ObservableField<Drawable> getProfilePhoto() {
        return mProfilePhoto;
    }

    public void setProfilePhoto(Uri profilePhoto) {
        if (null != profilePhoto) {
            // The photo is requested as an 80dp square, and the same size is used for width and
            // height in ArtworkTarget.
            int imageSize = ViewUtils.dpToPx(80);
            Glide.with(mContext)
                    .load(profilePhoto)
                    .into(new ArtworkTarget(imageSize, mProfilePhoto));

        } else {
            // A null Uri shows the launcher icon instead.
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.ic_launcher, mContext.getTheme());
            mProfilePhoto.set(drawable);
        }
        notifyPropertyChanged(BR.profilePhoto);
    }

    /**
     * Non-static, so notifyPropertyChanged below reaches the outer view model, whose binding shows
     * the photo.
     */
    private class ArtworkTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

        private ObservableField<Drawable> imageField;

        public ArtworkTarget(int imageSize, ObservableField<Drawable> imageField) {
            super(imageSize, imageSize);
            this.imageField = imageField;
        }

        @Override
        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                      com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
            showDrawable(resource);
            notifyPropertyChanged(BR.profilePhoto);
        }

        private void showDrawable(Drawable resource) {
            imageField.set(resource);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            // setProfilePhoto sets no placeholder, and a null one is skipped so the previous photo
            // stays while loading.
            if (placeholder != null) {
                imageField.set(placeholder);
            }
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // Unlike onLoadStarted, this writes the field without a null check and sends no
            // property notification.
            imageField.set(errorDrawable);
        }
    }

    final void setArtwork(Bitmap artwork) {
        mArtwork = artwork;
        notifyPropertyChanged(BR.nowPlayingArtwork);
    }

    final void setSong(Song song) {
        mSong = song;

        notifyPropertyChanged(BR.songTitle);
        notifyPropertyChanged(BR.artistName);
    }

    static void logSongError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "DrawerHeaderViewModel", "Failed to set song", error);
    }

    static void logArtworkError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "DrawerHeaderViewModel", "Failed to set artwork", error);
    }
}
