/*
 * Keeps the song title, artist, album and detailed-info text views of the now-playing details
 * layout in step with a NowPlayingControllerViewModel. Change callbacks never touch views
 * directly; they only OR bits into mDirtyFlags and return true. executeBindings later takes a
 * snapshot of those bits, reads only the view-model values whose masks match, and pushes them into
 * the views. setViewModel and the two observable colour ints each hold a listener slot registered
 * through updateRegistration, so a change in any of them feeds back into the same dirty-flag path.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingDetailsBinding extends ViewDataBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final RelativeLayout songInfo;
  public final TextView textAlbumTitle;
  public final TextView textArtistName;
  public final TextView textDetailedInfo;
  public final TextView textSongTitle;
  /**
   * Bits of pending work: 0x1 title colour, 0x2 details colour, 0x4 whole view model, 0x8, 0x10,
   * 0x20 and 0x40 one view-model property each, and 0x80 everything. The value starts as all ones,
   * and the constructor's invalidateAll call then replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;
  private NowPlayingControllerViewModel mViewModel;

  public ViewNowPlayingDetailsBinding(DataBindingComponent bindingComponent, View root)
  {
    // The 3 is the number of listener slots used with updateRegistration: slot 0 is the title
    // colour, slot 1 is the details colour and slot 2 is the view model.
    super(bindingComponent, root, 3);
    // mapBindings returns the 5 tagged views by index: 0 is the root layout, 1 the song title, 2
    // the artist, 3 the album and 4 the detailed info.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.songInfo = ((RelativeLayout) bindings[0]);
    this.songInfo.setTag(null);
    this.textAlbumTitle = ((TextView) bindings[3]);
    this.textAlbumTitle.setTag(null);
    this.textArtistName = ((TextView) bindings[2]);
    this.textArtistName.setTag(null);
    this.textDetailedInfo = ((TextView) bindings[4]);
    this.textDetailedInfo.setTag(null);
    this.textSongTitle = ((TextView) bindings[1]);
    this.textSongTitle.setTag(null);
    this.setRootTag(root);
    // Marks every binding dirty so that the first executeBindings pass fills all five views, even
    // before any view model is set.
    invalidateAll();
  }

  public static ViewNowPlayingDetailsBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Only a view inflated from the matching layout carries this tag; any other view, including
    // one with a null tag, fails fast here.
    if (!"layout/view_now_playing_details_0"
        .equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    return new ViewNowPlayingDetailsBinding(bindingComponent, view);
  }

  // fieldId values are the generated data binding property ids
  private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId)
  {
    // fieldId 0 sets the same 0x4 bit as setViewModel, so every getter is read again. Each other
    // id marks one property. For example, 47 sets 0x8, which only the song-title mask 0x8c
    // contains.
    switch (fieldId)
    {
      case 0:
        synchronized (this)
        {
          mDirtyFlags |= 0x4L;
        }
        return true;
      case 2:
        synchronized (this)
        {
          mDirtyFlags |= 0x20L;
        }
        return true;
      case 3:
        synchronized (this)
        {
          mDirtyFlags |= 0x10L;
        }
        return true;
      case 9:
        synchronized (this)
        {
          mDirtyFlags |= 0x40L;
        }
        return true;
      case 10:
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
        }
        return true;
      case 47:
        synchronized (this)
        {
          mDirtyFlags |= 0x8L;
        }
        return true;
      case 50:
        synchronized (this)
        {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelDetailsColor(ObservableInt ObservableInt, int fieldId)
  {
    // Fires when the details-colour ObservableInt itself changes value, rather than when the view
    // model hands out a different instance.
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

  private boolean onChangeViewModelTitleColor(ObservableInt ObservableInt, int fieldId)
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

  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives while this pass
    // runs sets fresh bits and causes another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDetailedInfo = null;
    java.lang.String viewModelSongTitle = null;
    java.lang.String viewModelArtistName = null;
    android.databinding.ObservableInt viewModelDetailsColor = null;
    java.lang.String viewModelAlbumName = null;
    android.databinding.ObservableInt viewModelTitleColor = null;
    int viewModelTitleColorGet = 0;
    int viewModelDetailsColorGet = 0;
    NowPlayingControllerViewModel viewModel = mViewModel;

    // Example: only fieldId 9 fires, so dirtyFlags is 0x40. Then 0x40 & 0xc4 is not zero, so only
    // the detailed-info text is read and set, and every other mask ANDs to zero.
    if ((dirtyFlags & 0xffL) != 0)
    {


      if ((dirtyFlags & 0xa4L) != 0)
      {

        // With no view model, each string stays null and each colour stays 0, so the text views
        // are cleared and their text colour becomes transparent.
        if (viewModel != null)
        {
          // read viewModel.getAlbumName()
          viewModelAlbumName = viewModel.getAlbumName();
        }
      }
      if ((dirtyFlags & 0x8cL) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getSongTitle()
          viewModelSongTitle = viewModel.getSongTitle();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getDetailedInfo()
          viewModelDetailedInfo = viewModel.getDetailedInfo();
        }
      }
      if ((dirtyFlags & 0x94L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getArtistName()
          viewModelArtistName = viewModel.getArtistName();
        }
      }
      if ((dirtyFlags & 0x85L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getTitleColor()
          viewModelTitleColor = viewModel.getTitleColor();
        }
        // Moves listener slot 0 to whatever ObservableInt the view model now returns, so later
        // changes in that colour set bit 0x1; passing null unregisters the slot.
        updateRegistration(0, viewModelTitleColor);


        if (viewModelTitleColor != null)
        {
          // read getTitleColor()::get()
          viewModelTitleColorGet = viewModelTitleColor.get();
        }
      }
      if ((dirtyFlags & 0x86L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.getDetailsColor()
          viewModelDetailsColor = viewModel.getDetailsColor();
        }
        updateRegistration(1, viewModelDetailsColor);


        if (viewModelDetailsColor != null)
        {
          // read getDetailsColor()::get()
          viewModelDetailsColorGet = viewModelDetailsColor.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xa4L) != 0)
    {

      TextViewBindingAdapter.setText(this.textAlbumTitle, viewModelAlbumName);
    }
    if ((dirtyFlags & 0x86L) != 0)
    {

      // A single details colour is shared by the album, artist and detailed-info views; the song
      // title alone uses the title colour.
      this.textAlbumTitle.setTextColor(viewModelDetailsColorGet);
      this.textArtistName.setTextColor(viewModelDetailsColorGet);
      this.textDetailedInfo.setTextColor(viewModelDetailsColorGet);
    }
    if ((dirtyFlags & 0x94L) != 0)
    {

      TextViewBindingAdapter.setText(this.textArtistName, viewModelArtistName);
    }
    if ((dirtyFlags & 0xc4L) != 0)
    {

      TextViewBindingAdapter.setText(this.textDetailedInfo, viewModelDetailedInfo);
    }
    if ((dirtyFlags & 0x8cL) != 0)
    {

      TextViewBindingAdapter.setText(this.textSongTitle, viewModelSongTitle);
    }
    if ((dirtyFlags & 0x85L) != 0)
    {

      this.textSongTitle.setTextColor(viewModelTitleColorGet);
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit, including the initial all-ones value, counts as a pending rebind.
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
      // This is assignment rather than OR, because 0x80 is in every mask used by executeBindings
      // and so already covers each other bit.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Routes each change by the slot number passed to updateRegistration, so the cast here must
    // match the object that was registered in that slot.
    switch (localFieldId)
    {
      case 0:
        return onChangeViewModelTitleColor((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelDetailsColor((ObservableInt) object, fieldId);
      case 2:
        return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is accepted; for any other id this returns false and stores
    // nothing.
    if (BR.viewModel == variableId) {
      setViewModel((NowPlayingControllerViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(NowPlayingControllerViewModel ViewModel)
  {
    // Re-registering slot 2 first means property-change events from the new view model, and not
    // from the previous one, reach onChangeViewModel.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
}
