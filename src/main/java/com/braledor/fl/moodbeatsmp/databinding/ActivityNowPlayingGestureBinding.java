/*
 * Declares the view references and the bindable artwork view model shared by the layout variants
 * of the gesture now-playing screen. Each subclass locates its views, passes them to this
 * constructor, and implements setArtworkViewModel to push view-model values into them.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.braledor.fl.moodbeatsmp.mbwidget.GestureView;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public abstract class ActivityNowPlayingGestureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout artworkContainer;

  @NonNull
  public final GestureView artworkSwipeFrame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @Bindable
  protected NowPlayingArtworkViewModel mArtworkViewModel;

  @NonNull
  public final View nowPlayingArtwork;

  @NonNull
  public final GestureView nowPlayingGestureFrame;

  @NonNull
  public final TimeView nowPlayingSleepTimer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass null for any view their layout lacks, so which fields hold a view depends on
   * the variant. For example, the RelativeLayout variant with artwork_container sets neither
   * GestureView field, so a caller must check a field before use. _localFieldCount is the number
   * of observable slots the subclass watches.
   */
  protected ActivityNowPlayingGestureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout artworkContainer, GestureView artworkSwipeFrame,
      CollapsingToolbarLayout collapsingToolbar, View nowPlayingArtwork,
      GestureView nowPlayingGestureFrame, TimeView nowPlayingSleepTimer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artworkContainer = artworkContainer;
    this.artworkSwipeFrame = artworkSwipeFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.nowPlayingArtwork = nowPlayingArtwork;
    this.nowPlayingGestureFrame = nowPlayingGestureFrame;
    this.nowPlayingSleepTimer = nowPlayingSleepTimer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations accept null, register for the model's property changes, store it in
   * mArtworkViewModel and schedule a rebind.
   */
  public abstract void setArtworkViewModel(@Nullable NowPlayingArtworkViewModel artworkViewModel);
}
