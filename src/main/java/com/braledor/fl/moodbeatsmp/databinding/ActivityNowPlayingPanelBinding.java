/*
 * Declares the view references and the bindable artwork view model for the panel now-playing
 * layout. Subclasses locate the views, pass them to the constructor, and implement
 * setArtworkViewModel to push the model's values into them.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public abstract class ActivityNowPlayingPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout artworkContainer;

  @NonNull
  public final RelativeLayout artworkSimple;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabNow;

  @NonNull
  public final FabToolbar fabtoolbar;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * Holds the current view model, null until set, and is read by subclasses when they bind values
   * to views.
   */
  @Bindable
  protected NowPlayingArtworkViewModel mArtworkViewModel;

  @NonNull
  public final View nowPlayingArtwork;

  @NonNull
  public final TimeView nowPlayingSleepTimer;

  @NonNull
  public final ProgressBar pBarNP;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view reference is stored once in a final field, so a binding instance keeps the same
   * views for its lifetime. _localFieldCount sizes the slots for observed objects.
   */
  protected ActivityNowPlayingPanelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout artworkContainer, RelativeLayout artworkSimple,
      CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fabNow, FabToolbar fabtoolbar,
      NestedScrollView nestedView, View nowPlayingArtwork, TimeView nowPlayingSleepTimer,
      ProgressBar pBarNP, RelativeLayout relativeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artworkContainer = artworkContainer;
    this.artworkSimple = artworkSimple;
    this.collapsingToolbar = collapsingToolbar;
    this.fabNow = fabNow;
    this.fabtoolbar = fabtoolbar;
    this.nestedView = nestedView;
    this.nowPlayingArtwork = nowPlayingArtwork;
    this.nowPlayingSleepTimer = nowPlayingSleepTimer;
    this.pBarNP = pBarNP;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations accept null, store the model and schedule the views to be refreshed from it.
   */
  public abstract void setArtworkViewModel(@Nullable NowPlayingArtworkViewModel artworkViewModel);
}
