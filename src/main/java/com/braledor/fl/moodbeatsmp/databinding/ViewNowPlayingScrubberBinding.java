/*
 * Keeps the now-playing scrubber in step with a NowPlayingControllerViewModel: the seek bar, its
 * floating time thumb, and the current-time and total-time labels. Four observable ints
 * (background, current position, seek position, other colour) and the view model itself each
 * occupy a listener slot. Their change callbacks only OR bits into mDirtyFlags. executeBindings
 * then snapshots and clears those bits, reads just the values whose masks match, and applies them
 * to the views. Colours, position, visibility, animation, enablement and the seek listener each
 * refresh independently through their own masks.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters;

public class ViewNowPlayingScrubberBinding extends ViewDataBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final RelativeLayout scrubberLayout;
  public final TimeView seekThumb;
  public final SeekBar songSeekBar;
  public final TimeView songTimeCurr;
  public final TimeView songTimeMax;
  /**
   * Bits: 0x1 background, 0x2 current position, 0x4 seek position, 0x8 other colour, 0x10 whole
   * view model, 0x20 through 0x400 one view-model property each, and 0x800 everything. The value
   * starts as all ones until the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;
  private NowPlayingControllerViewModel mViewModel;

  public ViewNowPlayingScrubberBinding(DataBindingComponent bindingComponent, View root)
  {
    // Five listener slots: 0 background, 1 current position, 2 seek position, 3 other colour and 4
    // the view model.
    super(bindingComponent, root, 5);
    // Index 0 is the root layout, 1 the current-time label, 2 the total-time label, 3 the seek
    // thumb and 4 the SeekBar.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.scrubberLayout = ((RelativeLayout) bindings[0]);
    this.scrubberLayout.setTag(null);
    this.seekThumb = ((TimeView) bindings[3]);
    this.seekThumb.setTag(null);
    this.songSeekBar = ((SeekBar) bindings[4]);
    this.songSeekBar.setTag(null);
    this.songTimeCurr = ((TimeView) bindings[1]);
    this.songTimeCurr.setTag(null);
    this.songTimeMax = ((TimeView) bindings[2]);
    this.songTimeMax.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  public static ViewNowPlayingScrubberBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Rejects any view whose tag is not this layout's marker string, including a view with a null
    // tag.
    if (!"layout/view_now_playing_scrubber_0"
        .equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    return new ViewNowPlayingScrubberBinding(bindingComponent, view);
  }

  // fieldId values are the generated data binding property ids
  private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId)
  {
    // fieldId 0 marks the whole view model, as setViewModel does. Other ids mark single values: 5
    // and 27 share the background and other-colour bits, while 32, 35, 36, 37, 38 and 46 each map
    // to one getter. No fieldId marks the position bits 0x2 or 0x4; those come only from the
    // ObservableInts, a view-model swap or invalidateAll.
    switch (fieldId)
    {
      case 0:
        synchronized (this)
        {
          mDirtyFlags |= 0x10L;
        }
        return true;
      case 5:
        synchronized (this)
        {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 27:
        synchronized (this)
        {
          mDirtyFlags |= 0x8L;
        }
        return true;
      case 32:
        synchronized (this)
        {
          mDirtyFlags |= 0x20L;
        }
        return true;
      case 35:
        synchronized (this)
        {
          mDirtyFlags |= 0x200L;
        }
        return true;
      case 36:
        synchronized (this)
        {
          mDirtyFlags |= 0x100L;
        }
        return true;
      case 37:
        synchronized (this)
        {
          mDirtyFlags |= 0x80L;
        }
        return true;
      case 38:
        synchronized (this)
        {
          mDirtyFlags |= 0x400L;
        }
        return true;
      case 46:
        synchronized (this)
        {
          mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelBackground(ObservableInt ObservableInt, int fieldId)
  {
    switch (fieldId)
    {
      case 0:
        synchronized (this)
        {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Fires each time the current-position ObservableInt changes, which only re-reads that value and
   * updates the current-time label.
   */
  private boolean onChangeViewModelCurrentPosition(ObservableInt ObservableInt, int fieldId)
  {
    switch (fieldId)
    {
      case 0:
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelOtherColor(ObservableInt ObservableInt, int fieldId)
  {
    switch (fieldId)
    {
      case 0:
        synchronized (this)
        {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelSeekBarPosition(ObservableInt ObservableInt, int fieldId)
  {
    switch (fieldId)
    {
      case 0:
        synchronized (this)
        {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock lets a change that lands mid-pass schedule a new
    // pass instead of being dropped.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSeekbarEnabled = false;
    int viewModelPositionVisibility = 0;
    int viewModelSongDuration = 0;
    int viewModelCurrentPositionGet = 0;
    float viewModelSongSeekBarPosMarginLeftPercent = 0f;
    android.databinding.ObservableInt viewModelBackground = null;
    android.databinding.ObservableInt viewModelOtherColor = null;
    int viewModelSeekBarHeadVisibility = 0;
    Animation viewModelSeekBarHeadAnimation = null;
    SeekBar.OnSeekBarChangeListener viewModelOnSeek = null;
    android.databinding.ObservableInt viewModelSeekBarPosition = null;
    android.databinding.ObservableInt viewModelCurrentPosition = null;
    int viewModelOtherColorGet = 0;
    int viewModelSeekBarPositionGet = 0;
    int viewModelBackgroundGet = 0;
    NowPlayingControllerViewModel viewModel = mViewModel;

    // Example: the seek-position observable changes, so dirtyFlags is 0x4. Then 0x4 & 0x814 is not
    // zero, so the thumb time and SeekBar progress update; every other mask ANDs to zero, and
    // nothing else is read.
    if ((dirtyFlags & 0xfffL) != 0)
    {


      if ((dirtyFlags & 0x890L) != 0)
      {

        // With a null view model, every read is skipped: visibilities stay 0, times and duration
        // stay 0, the margin stays 0f, the animation and listener stay null, and the seek bar
        // stays disabled.
        if (viewModel != null)
        {
          // read viewModel.getSeekBarHeadVisibility()
          viewModelSeekBarHeadVisibility = viewModel.getSeekBarHeadVisibility();
        }
      }
      if ((dirtyFlags & 0x830L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getPositionVisibility()
          viewModelPositionVisibility = viewModel.getPositionVisibility();
        }
      }
      if ((dirtyFlags & 0xa10L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getSeekBarHeadAnimation()
          viewModelSeekBarHeadAnimation = viewModel.getSeekBarHeadAnimation();
        }
      }
      if ((dirtyFlags & 0x811L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getBackground()
          viewModelBackground = viewModel.getBackground();
        }
        // Points slot 0 at the background ObservableInt currently returned, so its later changes
        // set 0x1; a null return unregisters the slot.
        updateRegistration(0, viewModelBackground);


        if (viewModelBackground != null)
        {
          // read getBackground()::get()
          viewModelBackgroundGet = viewModelBackground.get();
        }
      }
      if ((dirtyFlags & 0x812L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getCurrentPosition()
          viewModelCurrentPosition = viewModel.getCurrentPosition();
        }
        updateRegistration(1, viewModelCurrentPosition);


        if (viewModelCurrentPosition != null)
        {
          // read getCurrentPosition()::get()
          viewModelCurrentPositionGet = viewModelCurrentPosition.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getSeekbarEnabled()
          viewModelSeekbarEnabled = viewModel.getSeekbarEnabled();
        }
      }
      if ((dirtyFlags & 0x814L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getSeekBarPosition()
          viewModelSeekBarPosition = viewModel.getSeekBarPosition();
        }
        updateRegistration(2, viewModelSeekBarPosition);


        if (viewModelSeekBarPosition != null)
        {
          // read getSeekBarPosition()::get()
          viewModelSeekBarPositionGet = viewModelSeekBarPosition.get();
        }
      }
      if ((dirtyFlags & 0x850L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getSongDuration()
          viewModelSongDuration = viewModel.getSongDuration();
        }
      }
      // The mask 0x810 has no property bit, so the seek listener is fetched again only when the
      // view model is replaced or everything is invalidated.
      if ((dirtyFlags & 0x810L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.onSeek()
          viewModelOnSeek = viewModel.onSeek();
        }
      }
      if ((dirtyFlags & 0x818L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getOtherColor()
          viewModelOtherColor = viewModel.getOtherColor();
        }
        updateRegistration(3, viewModelOtherColor);


        if (viewModelOtherColor != null)
        {
          // read getOtherColor()::get()
          viewModelOtherColorGet = viewModelOtherColor.get();
        }
      }
      if ((dirtyFlags & 0x910L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getSeekBarHeadMarginLeft()
          viewModelSongSeekBarPosMarginLeftPercent = viewModel.getSeekBarHeadMarginLeft();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x811L) != 0)
    {

      // The thumb's text takes the background colour, while its tint below takes the other colour,
      // so its text contrasts with its body.
      this.seekThumb.setTextColor(viewModelBackgroundGet);
    }
    if ((dirtyFlags & 0x890L) != 0)
    {

      this.seekThumb.setVisibility(viewModelSeekBarHeadVisibility);
    }
    if ((dirtyFlags & 0x910L) != 0)
    {

      // The seek thumb is positioned by a left-margin percentage from the view model, and is moved
      // separately from the SeekBar progress below.
      NowPlayingControllerViewModel.bindPercentMarginLeft(this.seekThumb, viewModelSongSeekBarPosMarginLeftPercent);
    }
    if ((dirtyFlags & 0xa10L) != 0)
    {

      ViewBindingAdapters.setAnimation(this.seekThumb, viewModelSeekBarHeadAnimation);
    }
    if ((dirtyFlags & 0x814L) != 0)
    {

      // One seek position drives both the time shown on the thumb and the SeekBar progress, so the
      // two stay matched.
      this.seekThumb.setTime(viewModelSeekBarPositionGet);
      SeekBarBindingAdapter.setProgress(this.songSeekBar, viewModelSeekBarPositionGet);
    }
    if ((dirtyFlags & 0x818L) != 0)
    {

      // The other colour also tints both time labels. On API 21 and later it tints the SeekBar's
      // progress, thumb and background as well; below 21 only the thumb view and the labels
      // change.
      ViewBindingAdapters.setTintColor(this.seekThumb, viewModelOtherColorGet);
      this.songTimeCurr.setTextColor(viewModelOtherColorGet);
      this.songTimeMax.setTextColor(viewModelOtherColorGet);
      if (getBuildSdkInt() >= 21)
        this.songSeekBar.setProgressTintList(Converters.convertColorToColorStateList(viewModelOtherColorGet));
    }
    if ((dirtyFlags & 0x818L) != 0)
    {
      // tint lists need API 21

      if (getBuildSdkInt() >= 21)
        this.songSeekBar.setThumbTintList(Converters.convertColorToColorStateList(viewModelOtherColorGet));
    }
    if ((dirtyFlags & 0x818L) != 0)
    {

      if (getBuildSdkInt() >= 21)
        this.songSeekBar.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelOtherColorGet));
    }
    if ((dirtyFlags & 0xc10L) != 0)
    {

      // Enablement has its own bit (0x400, set by fieldId 38), so the bar can be locked or
      // unlocked without rereading any position.
      this.songSeekBar.setEnabled(viewModelSeekbarEnabled);
    }
    if ((dirtyFlags & 0x850L) != 0)
    {

      // The song duration sets both the SeekBar's range and the total-time label, so they always
      // show the same length.
      this.songSeekBar.setMax(viewModelSongDuration);
      this.songTimeMax.setTime(viewModelSongDuration);
    }
    if ((dirtyFlags & 0x810L) != 0)
    {

      NowPlayingControllerViewModel.bindOnSeekListener(this.songSeekBar, viewModelOnSeek);
    }
    if ((dirtyFlags & 0x812L) != 0)
    {

      // The current-time label follows its own ObservableInt, not the seek position, so it can
      // differ from the thumb time.
      this.songTimeCurr.setTime(viewModelCurrentPositionGet);
    }
    if ((dirtyFlags & 0x830L) != 0)
    {

      // Both time labels share one visibility value, which updates on fieldId 32 or on a full
      // refresh.
      this.songTimeCurr.setVisibility(viewModelPositionVisibility);
      this.songTimeMax.setVisibility(viewModelPositionVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns 0x800 outright, because that bit is part of every mask, so one bit triggers every
      // read and every view update.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The slot number chooses the cast and the handler, so it must match the slot used in the
    // matching updateRegistration call.
    switch (localFieldId)
    {
      case 0:
        return onChangeViewModelBackground((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelCurrentPosition((ObservableInt) object, fieldId);
      case 2:
        return onChangeViewModelSeekBarPosition((ObservableInt) object, fieldId);
      case 3:
        return onChangeViewModelOtherColor((ObservableInt) object, fieldId);
      case 4:
        return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only the viewModel variable; any other id is ignored and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((NowPlayingControllerViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(NowPlayingControllerViewModel ViewModel)
  {
    // Slot 4 is registered before the field is stored, so later property events from this view
    // model reach onChangeViewModel and events from the old one no longer do.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
}
