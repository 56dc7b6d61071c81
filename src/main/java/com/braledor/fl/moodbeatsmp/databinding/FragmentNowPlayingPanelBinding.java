/*
 * Declares the views and the artwork view model shared by the now-playing panel layout variants,
 * so a fragment can use one type whichever layout was inflated. Subclasses pass each view, or
 * null, to the constructor and implement setArtworkViewModel.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Each public field is fixed at construction. It may be null in a variant that passed null for it,
 * as FragmentNowPlayingPanelBindingImpl does for artworkContainer and relativeLayout.
 */
public abstract class FragmentNowPlayingPanelBinding extends ViewDataBinding {
    public final android.widget.FrameLayout artworkContainer;
    public final android.widget.RelativeLayout artworkSimple;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FloatingActionButton fabNow;
    public final com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar fabtoolbar;
    public final NestedScrollView nestedView;
    public final View nowPlayingArtwork;
    public final com.braledor.fl.moodbeatsmp.mbwidget.TimeView nowPlayingSleepTimer;
    public final Toolbar nowPlayingToolbar;
    public final android.widget.ProgressBar pBarNP;
    public final android.widget.RelativeLayout relativeLayout;
    /**
     * Holds the current model; the subclass assigns it in setArtworkViewModel before requesting a
     * rebind.
     */
    protected com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel mArtworkViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding and sizes the observed-field slots that a
     * subclass may register.
     */
    protected FragmentNowPlayingPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout artworkContainer
        , android.widget.RelativeLayout artworkSimple
        , CollapsingToolbarLayout collapsingToolbar
        , FloatingActionButton fabNow
        , com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar fabtoolbar
        , NestedScrollView nestedView
        , View nowPlayingArtwork
        , com.braledor.fl.moodbeatsmp.mbwidget.TimeView nowPlayingSleepTimer
        , Toolbar nowPlayingToolbar
        , android.widget.ProgressBar pBarNP
        , android.widget.RelativeLayout relativeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.artworkContainer = artworkContainer;
        this.artworkSimple = artworkSimple;
        this.collapsingToolbar = collapsingToolbar;
        this.fabNow = fabNow;
        this.fabtoolbar = fabtoolbar;
        this.nestedView = nestedView;
        this.nowPlayingArtwork = nowPlayingArtwork;
        this.nowPlayingSleepTimer = nowPlayingSleepTimer;
        this.nowPlayingToolbar = nowPlayingToolbar;
        this.pBarNP = pBarNP;
        this.relativeLayout = relativeLayout;
    }
    /**
     * FragmentNowPlayingPanelBindingImpl registers the model for change notifications, stores it
     * in mArtworkViewModel and schedules a rebind.
     */
    public abstract void setArtworkViewModel(com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel);
}
