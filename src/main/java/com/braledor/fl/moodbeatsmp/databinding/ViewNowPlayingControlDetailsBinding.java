/*
 * Keeps the now-playing details panel in step with a NowPlayingDetailsViewModel. It shows song,
 * artist, album and detail text, plus four ObservableInt colors for the panel background, the
 * equalizer image tint, the title text and the other text. Changes reported by the view model, or
 * by any of the four color fields, only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks they hit. Bits 0x10 (new or wholly changed view model) and 0x200 (full invalidation) are
 * in every mask. The static inflate and bind methods build the binding from the layout or from an
 * already inflated root.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingDetailsViewModel;

public class ViewNowPlayingControlDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * songInfo is found by its id and given index 8, after the views at indexes 0 to 7;
     * executeBindings never writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.songInfo, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.FrameLayout mboundView6;
    public final android.widget.ImageView playEqPanel;
    public final android.widget.RelativeLayout songInfo;
    public final android.widget.TextView textAlbumTitle;
    public final android.widget.TextView textArtistName;
    public final android.widget.TextView textDetailedInfo;
    public final android.widget.TextView textSongTitle;
    // variables
    private NowPlayingDetailsViewModel mViewModel;

    /**
     * Bits: 0x1 background, 0x2 eq color, 0x4 title color, 0x8 other color, 0x10 view model, 0x20
     * song title, 0x40 artist, 0x80 album, 0x100 detailed info, 0x200 everything; the
     * constructor's invalidateAll replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public ViewNowPlayingControlDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five listener slots: 0 to 3 for the background, eq, title and other color
        // ObservableInts, 4 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.playEqPanel = (android.widget.ImageView) bindings[7];
        this.playEqPanel.setTag(null);
        // songInfo's tag is left as it is, unlike the other views, since it came from the id table
        // rather than a binding tag.
        this.songInfo = (android.widget.RelativeLayout) bindings[8];
        this.textAlbumTitle = (android.widget.TextView) bindings[4];
        this.textAlbumTitle.setTag(null);
        this.textArtistName = (android.widget.TextView) bindings[3];
        this.textArtistName.setTag(null);
        this.textDetailedInfo = (android.widget.TextView) bindings[5];
        this.textDetailedInfo.setTag(null);
        this.textSongTitle = (android.widget.TextView) bindings[2];
        this.textSongTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask, so assigning it alone still makes the next pass
                // refresh all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NowPlayingDetailsViewModel ViewModel) {
        // Moves slot 4 onto the new view model so its property changes come through onFieldChange
        // case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all eight masks, so a new view model rereads every property and
            // re-registers all four color fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 only point at color fields after executeBindings has registered them; slot
        // 4 is set by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEqColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitleColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOtherColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((NowPlayingDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(android.databinding.ObservableInt ViewModelBackground, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the ObservableInt's own change notice; it marks bit 0x1, the same bit
            // used when the view model swaps in another background field.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEqColor(android.databinding.ObservableInt ViewModelEqColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(android.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOtherColor(android.databinding.ObservableInt ViewModelOtherColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(NowPlayingDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole view model changed and, like setViewModel, sets 0x10.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // albumName
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // artistName
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // background
            case 5: {
                // A replaced background field sets the same bit 0x1 as a change of its value, so
                // mask 0x211 re-registers slot 0 on the new field and rereads it; eq, title and
                // other colors follow the same pattern with 0x2, 0x4 and 0x8.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // detailedInfo
            case 9: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // eqColor
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // otherColor
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // songTitle
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // titleColor
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags inside the lock so bits set by a listener during this
            // pass wait for the next one rather than vanish.
            mDirtyFlags = 0;
        }
        // Ints default to 0 and strings to null; with a null view model or null field those
        // defaults reach the views, and 0 as an ARGB color is fully transparent.
        int viewModelBackgroundGet = 0;
        int viewModelTitleColorGet = 0;
        int viewModelEqColorGet = 0;
        java.lang.String viewModelAlbumName = null;
        java.lang.String viewModelSongTitle = null;
        java.lang.String viewModelDetailedInfo = null;
        int viewModelOtherColorGet = 0;
        android.databinding.ObservableInt viewModelTitleColor = null;
        android.databinding.ObservableInt viewModelOtherColor = null;
        java.lang.String viewModelArtistName = null;
        android.databinding.ObservableInt viewModelBackground = null;
        android.databinding.ObservableInt viewModelEqColor = null;
        NowPlayingDetailsViewModel viewModel = mViewModel;

        // An artist change sets 0x40; 0x40 & 0x250 is 0x40, so the artist is reread and set, while
        // 0x40 & 0x290 and 0x40 & 0x230 are 0, leaving album and title untouched.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x290L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.albumName
                            viewModelAlbumName = viewModel.getAlbumName();
                        }
                }
                if ((dirtyFlags & 0x230L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.songTitle
                            viewModelSongTitle = viewModel.getSongTitle();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detailedInfo
                            viewModelDetailedInfo = viewModel.getDetailedInfo();
                        }
                }
                if ((dirtyFlags & 0x250L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.artistName
                            viewModelArtistName = viewModel.getArtistName();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackground = viewModel.getBackground();
                        }
                        // Re-points slot 0 at the background field the view model now returns, so
                        // later set calls on that field arrive through
                        // onChangeViewModelBackground; slots 1 to 3 are handled the same way
                        // below.
                        updateRegistration(0, viewModelBackground);


                        if (viewModelBackground != null) {
                            // read viewModel.background.get()
                            viewModelBackgroundGet = viewModelBackground.get();
                        }
                }
                if ((dirtyFlags & 0x212L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.eqColor
                            viewModelEqColor = viewModel.getEqColor();
                        }
                        updateRegistration(1, viewModelEqColor);


                        if (viewModelEqColor != null) {
                            // read viewModel.eqColor.get()
                            viewModelEqColorGet = viewModelEqColor.get();
                        }
                }
                if ((dirtyFlags & 0x214L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleColor
                            viewModelTitleColor = viewModel.getTitleColor();
                        }
                        updateRegistration(2, viewModelTitleColor);


                        if (viewModelTitleColor != null) {
                            // read viewModel.titleColor.get()
                            viewModelTitleColorGet = viewModelTitleColor.get();
                        }
                }
                if ((dirtyFlags & 0x218L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.otherColor
                            viewModelOtherColor = viewModel.getOtherColor();
                        }
                        updateRegistration(3, viewModelOtherColor);


                        if (viewModelOtherColor != null) {
                            // read viewModel.otherColor.get()
                            viewModelOtherColorGet = viewModelOtherColor.get();
                        }
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // The same background color fills both FrameLayouts, converted to a drawable for
            // setBackground.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundGet));
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.playEqPanel.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelEqColorGet));
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAlbumTitle, viewModelAlbumName);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // otherColor styles the album, artist and detail text together; the song title takes
            // titleColor instead.
            this.textAlbumTitle.setTextColor(viewModelOtherColorGet);
            this.textArtistName.setTextColor(viewModelOtherColorGet);
            this.textDetailedInfo.setTextColor(viewModelOtherColorGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistName, viewModelArtistName);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDetailedInfo, viewModelDetailedInfo);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSongTitle, viewModelSongTitle);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.textSongTitle.setTextColor(viewModelTitleColorGet);
        }
    }
    public static ViewNowPlayingControlDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates
        // view_now_playing_control_details and casts the binding DataBindingUtil returns.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNowPlayingControlDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewNowPlayingControlDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, com.braledor.fl.moodbeatsmp.R.layout.view_now_playing_control_details, root, attachToRoot, bindingComponent);
    }
    public static ViewNowPlayingControlDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag string throws, including when the tag is null.
        if (!"layout/view_now_playing_control_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlDetailsBinding(bindingComponent, view);
    }
}
