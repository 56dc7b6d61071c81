/*
 * Holds the simple now-playing binding's current view model and public references to the layout's
 * views. setArtworkViewModel is left abstract; ActivityNowPlayingSimpleBindingImpl implements it
 * to store the model and schedule a rebind.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public abstract class ActivityNowPlayingSimpleBinding extends ViewDataBinding {
    /**
     * Assigned in setArtworkViewModel and read by executeBindings in the subclass.
     */
    protected NowPlayingArtworkViewModel mArtworkViewModel;

    /**
     * localFieldCount is the number of observable slots the library tracks. View arguments may be
     * null, as artworkContainer is for ActivityNowPlayingSimpleBindingImpl.
     */
    protected ActivityNowPlayingSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout artworkContainer, android.widget.RelativeLayout artworkSimple, android.support.design.widget.CollapsingToolbarLayout collapsingToolbar, View nowPlayingArtwork, com.braledor.fl.moodbeatsmp.mbwidget.TimeView nowPlayingSleepTimer, android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.artworkContainer = artworkContainer;
        this.artworkSimple = artworkSimple;
        this.collapsingToolbar = collapsingToolbar;
        this.nowPlayingArtwork = nowPlayingArtwork;
        this.nowPlayingSleepTimer = nowPlayingSleepTimer;
        this.toolbar = toolbar;
    }
    public abstract void setArtworkViewModel(NowPlayingArtworkViewModel artworkViewModel);
    /**
     * Null when the layout has no such view, so callers must check before use.
     */
    public final android.widget.FrameLayout artworkContainer;
    public final android.widget.RelativeLayout artworkSimple;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final View nowPlayingArtwork;
    public final com.braledor.fl.moodbeatsmp.mbwidget.TimeView nowPlayingSleepTimer;
    public final android.support.v7.widget.Toolbar toolbar;

}
