/*
 * Binds the play controls: previous, play, next and song-detail buttons plus an equalizer image
 * inside nested RelativeLayouts, all driven by one NowPlayingControllerViewModel. Click listeners,
 * the play icon, two visibilities and two tint colors are read from the view model; the colors
 * come through ObservableInts that this binding registers on. Notifications only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, reads only the values whose mask
 * matches, then applies them to the views.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingControlsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 eq color (its ObservableInt or view-model property 12), 2 other color (its
     * ObservableInt or property 27), 4 view model replaced or fully changed, 8 property 16, 16
     * property 11, 32 property 51, 64 full refresh from invalidateAll.
     */
    private long mDirtyFlags;
    private NowPlayingControllerViewModel mViewModel;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView5;
    public final ImageButton nextButton;
    public final ImageButton playButton;
    public final ImageView playEq;
    public final ImageButton previousButton;
    public final ImageButton songDetail;

    /**
     * Maps view-model property ids to bits. Id 0 marks bit 4, which every mask in executeBindings
     * includes, so everything is reread. Unlisted ids are ignored.
     */
    private boolean onChangeViewModel(NowPlayingControllerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 11:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 12:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 16:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 51:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Set when the registered eq-color ObservableInt changes; only the equalizer tint is redone,
     * because bit 1 appears only in mask 69.
     */
    private boolean onChangeViewModelEqColor(ObservableInt viewModelEqColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Other-color changes mark bit 2, which only mask 70 contains, so only the four button tints
     * are reapplied.
     */
    private boolean onChangeViewModelOtherColor(ObservableInt viewModelOtherColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        // No included layouts and no id-only views; every mapped view, at slots 0 to 7, is bound
        // directly.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewNowPlayingControlsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 local observable fields: 0 eq color, 1 other color and 2 view model, matching
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with the full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nextButton = (ImageButton) bindings[6];
        this.nextButton.setTag(null);
        this.playButton = (ImageButton) bindings[4];
        this.playButton.setTag(null);
        this.playEq = (ImageView) bindings[3];
        this.playEq.setTag(null);
        this.previousButton = (ImageButton) bindings[2];
        this.previousButton.setTag(null);
        this.songDetail = (ImageButton) bindings[7];
        this.songDetail.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show the view model's state, or the defaults
        // when none is set.
        invalidateAll();
    }

    public static ViewNowPlayingControlsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not equal this layout's marker string, including a null
        // tag, with a RuntimeException.
        if (!"layout/view_now_playing_controls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlsBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone falls inside every mask executeBindings tests, so assigning it forces a
            // complete refresh.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEqColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOtherColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NowPlayingControllerViewModel ViewModel) {
        // Switches listener slot 2 to the new view model, or removes it for null, so only the
        // current one drives updates.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in every mask, so a new view model causes the listeners, icon, both
            // visibilities and both colors to be reread.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes made during the pass set new bits for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: color 0, a null icon and null listeners, and
        // visibility 0, which is View.VISIBLE.
        int eqColorGet = 0;
        int otherColorGet = 0;
        Drawable viewModelTogglePlayIcon = null;
        View.OnClickListener viewModelOnMoreInfoClickAndroidDatabindingViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSkipNextClickAndroidDatabindingViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSkipBackClickAndroidDatabindingViewViewOnClickListener = null;
        View.OnClickListener viewModelOnTogglePlayClickAndroidDatabindingViewViewOnClickListener = null;
        int viewModelEQVisibility = 0;
        int viewModelInterfaceVisibility = 0;
        ObservableInt viewModelEqColor = null;
        NowPlayingControllerViewModel viewModel = this.mViewModel;
        // 127 covers all seven bits, so this block runs on any change. Example: property 16 alone
        // gives bit 8; 8 & 76 is nonzero, so only the interface visibility is read and set, while
        // masks 100, 68, 84, 69 and 70 all give 0.
        if ((dirtyFlags & 127) != 0) {
            if ((100 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
                }
            }
            // Listeners are refreshed only on bit 64 or bit 4, since no single-property bit is
            // part of mask 68.
            if ((68 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOnMoreInfoClickAndroidDatabindingViewViewOnClickListener = viewModel.onMoreInfoClick();
                    viewModelOnSkipNextClickAndroidDatabindingViewViewOnClickListener = viewModel.onSkipNextClick();
                    viewModelOnSkipBackClickAndroidDatabindingViewViewOnClickListener = viewModel.onSkipBackClick();
                    viewModelOnTogglePlayClickAndroidDatabindingViewViewOnClickListener = viewModel.onTogglePlayClick();
                }
            }
            if ((84 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelEQVisibility = viewModel.getEQVisibility();
                }
            }
            if ((69 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelEqColor = viewModel.getEqColor();
                }
                // Re-registers slot 0 on the current eq-color ObservableInt, or unregisters it for
                // null, so its later sets reach onChangeViewModelEqColor.
                updateRegistration(0, viewModelEqColor);
                if (viewModelEqColor != null) {
                    eqColorGet = viewModelEqColor.get();
                }
            }
            if ((76 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelInterfaceVisibility = viewModel.getInterfaceVisibility();
                }
            }
            // Same pattern for the button color on slot 1, which feeds
            // onChangeViewModelOtherColor.
            if ((70 & dirtyFlags) != 0) {
                ObservableInt viewModelOtherColor;
                if (viewModel != null) {
                    viewModelOtherColor = viewModel.getOtherColor();
                } else {
                    viewModelOtherColor = null;
                }
                updateRegistration(1, viewModelOtherColor);
                if (viewModelOtherColor != null) {
                    otherColorGet = viewModelOtherColor.get();
                }
            }
        }
        if ((dirtyFlags & 76) != 0) {
            // One interface visibility is shared by the two inner layouts and the play button.
            this.mboundView1.setVisibility(viewModelInterfaceVisibility);
            this.mboundView5.setVisibility(viewModelInterfaceVisibility);
            this.playButton.setVisibility(viewModelInterfaceVisibility);
        }
        // Image tints are only available from API 21 on
        if ((dirtyFlags & 70) != 0) {
            if (getBuildSdkInt() >= 21) {
                // All four buttons share the single other-color tint.
                this.nextButton.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(otherColorGet));
                this.playButton.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(otherColorGet));
                this.previousButton.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(otherColorGet));
                this.songDetail.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(otherColorGet));
            }
        }
        if ((dirtyFlags & 68) != 0) {
            // With no view model these listeners are null, which clears any previously set
            // listener.
            this.nextButton.setOnClickListener(viewModelOnSkipNextClickAndroidDatabindingViewViewOnClickListener);
            this.playButton.setOnClickListener(viewModelOnTogglePlayClickAndroidDatabindingViewViewOnClickListener);
            this.previousButton.setOnClickListener(viewModelOnSkipBackClickAndroidDatabindingViewViewOnClickListener);
            this.songDetail.setOnClickListener(viewModelOnMoreInfoClickAndroidDatabindingViewViewOnClickListener);
        }
        if ((dirtyFlags & 100) != 0) {
            // Mask 100 = 64|32|4, so the icon follows bit 32, which is set by property 51.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, viewModelTogglePlayIcon);
        }
        // Mask 69 = 64|4|1; the eq tint uses the same API 21 guard as the button tints.
        if ((dirtyFlags & 69) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.playEq.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(eqColorGet));
            }
        }
        if ((dirtyFlags & 84) != 0) {
            // Mask 84 = 64|16|4, so the equalizer visibility tracks property 11.
            this.playEq.setVisibility(viewModelEQVisibility);
        }
    }
}
