/*
 * Declares the abstract binding for the now-playing gesture layout. Its constructor receives views
 * that have already been found, stores them in public final fields and passes the observable slot
 * count to ViewDataBinding. The artwork view model sits in a protected field, and each concrete
 * subclass must implement setArtworkViewModel.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.braledor.fl.moodbeatsmp.mbwidget.GestureView;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public abstract class FragmentNowPlayingGestureBinding extends ViewDataBinding {
    /**
     * No initializer, so null until assigned.
     */
    protected NowPlayingArtworkViewModel mArtworkViewModel;
    public final FrameLayout artworkContainer;
    public final GestureView artworkSwipeFrame;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Typed as a plain View, so anything beyond View needs a cast.
     */
    public final View nowPlayingArtwork;
    public final GestureView nowPlayingGestureFrame;
    public final TimeView nowPlayingSleepTimer;
    public final Toolbar nowPlayingToolbar;

    public abstract void setArtworkViewModel(NowPlayingArtworkViewModel nowPlayingArtworkViewModel);

    /**
     * localFieldCount sizes the base class's observable registration slots.
     */
    protected FragmentNowPlayingGestureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout artworkContainer, GestureView artworkSwipeFrame, CollapsingToolbarLayout collapsingToolbar, View nowPlayingArtwork, GestureView nowPlayingGestureFrame, TimeView nowPlayingSleepTimer, Toolbar nowPlayingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.artworkContainer = artworkContainer;
        this.artworkSwipeFrame = artworkSwipeFrame;
        this.collapsingToolbar = collapsingToolbar;
        this.nowPlayingArtwork = nowPlayingArtwork;
        this.nowPlayingGestureFrame = nowPlayingGestureFrame;
        this.nowPlayingSleepTimer = nowPlayingSleepTimer;
        this.nowPlayingToolbar = nowPlayingToolbar;
    }
}
