/*
 * Holds the view references and artwork view model shared by the three implementations of this
 * binding; each implementation fills the view fields from its own bindings array and passes null
 * for views its mapping does not provide, so artworkContainer, artworkSimple and collapsingToolbar
 * can be null depending on the implementation.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public abstract class FragmentNowPlayingSimpleBinding extends ViewDataBinding {

    public final FrameLayout artworkContainer;
    public final RelativeLayout artworkSimple;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View nowPlayingArtwork;
    public final TimeView nowPlayingSleepTimer;
    public final Toolbar nowPlayingToolbar;
    /**
     * Assigned only through setArtworkViewModel in the implementations, which also register for
     * its changes.
     */
    protected NowPlayingArtworkViewModel mArtworkViewModel;

    protected FragmentNowPlayingSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout artworkContainer
        , RelativeLayout artworkSimple
        , CollapsingToolbarLayout collapsingToolbar
        , View nowPlayingArtwork
        , TimeView nowPlayingSleepTimer
        , Toolbar nowPlayingToolbar
        ) {
        // localFieldCount is the number of observable slots the implementation registers; each
        // implementation here passes 1.
        super(bindingComponent, root, localFieldCount);
        this.artworkContainer = artworkContainer;
        this.artworkSimple = artworkSimple;
        this.collapsingToolbar = collapsingToolbar;
        this.nowPlayingArtwork = nowPlayingArtwork;
        this.nowPlayingSleepTimer = nowPlayingSleepTimer;
        this.nowPlayingToolbar = nowPlayingToolbar;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind instead of updating the
     * views at once.
     */
    public abstract void setArtworkViewModel(NowPlayingArtworkViewModel artworkViewModel);
}
