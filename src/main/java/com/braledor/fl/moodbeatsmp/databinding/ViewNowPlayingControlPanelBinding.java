/*
 * Binds the now-playing control panel: a RelativeLayout holding three FrameLayouts, each hosting
 * an included child binding (details, controls, scrubber) at binding slots 4, 5 and 6. One
 * NowPlayingControllerViewModel set here is forwarded to all three children, and its background
 * ObservableInt colors the first two frames. Change callbacks from the children, the view model
 * and the background only set bits in mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits, reapplies what they cover, and then runs each child's pending
 * bindings.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingControlPanelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 details child, 2 controls child, 4 background color (its
     * ObservableInt or view-model property 5), 8 scrubber child, 16 view model replaced or fully
     * changed, 32 full refresh from invalidateAll. Always read and written inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    private NowPlayingControllerViewModel mViewModel;
    private final RelativeLayout mboundView0;
    private final FrameLayout mboundView1;
    private final FrameLayout mboundView2;
    private final FrameLayout mboundView3;
    public final ViewNowPlayingControlsBinding playerControls;
    public final ViewNowPlayingDetailsBinding playerDetails;
    public final ViewNowPlayingScrubberBinding playerScrubber;

    /**
     * Any change reported by the controls child marks bit 2. executeBindings reruns every child
     * regardless, so the bit mainly keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangePlayerControls(ViewNowPlayingControlsBinding playerControls, int fieldId) {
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

    private boolean onChangePlayerDetails(ViewNowPlayingDetailsBinding playerDetails, int fieldId) {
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

    private boolean onChangePlayerScrubber(ViewNowPlayingScrubberBinding playerScrubber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole view model changed, so it is treated like a replacement (bit 16,
     * which also re-forwards it to the children). Property id 5 only refreshes the background
     * through bit 4.
     */
    private boolean onChangeViewModel(NowPlayingControllerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Fires when the registered background ObservableInt is set; only the frame backgrounds are
     * redone, not the children's view model.
     */
    private boolean onChangeViewModelBackground(ObservableInt viewModelBackground, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        // Seven binding slots: 0 is the root, 1 to 3 are the host frames and 4 to 6 are the
        // included layouts. Frame 2 hosts the controls in slot 5, frame 1 the details in slot 4,
        // and frame 3 the scrubber in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"view_now_playing_controls"}, new int[]{5}, new int[]{R.layout.view_now_playing_controls});
        sIncludes.setIncludes(1, new String[]{"view_now_playing_details"}, new int[]{4}, new int[]{R.layout.view_now_playing_details});
        sIncludes.setIncludes(3, new String[]{"view_now_playing_scrubber"}, new int[]{6}, new int[]{R.layout.view_now_playing_scrubber});
        sViewsWithIds = null;
    }

    public ViewNowPlayingControlPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of local observable fields, matching the localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.playerControls = (ViewNowPlayingControlsBinding) bindings[5];
        // Marks each included binding as contained by this one, so it is rebound as part of this
        // binding's passes through executeBindingsOn.
        setContainedBinding(this.playerControls);
        this.playerDetails = (ViewNowPlayingDetailsBinding) bindings[4];
        setContainedBinding(this.playerDetails);
        this.playerScrubber = (ViewNowPlayingScrubberBinding) bindings[6];
        setContainedBinding(this.playerScrubber);
        setRootTag(root);
        // Must come after the child fields are assigned: invalidateAll calls invalidateAll on all
        // three children and would throw on a null field.
        invalidateAll();
    }

    public static ViewNowPlayingControlPanelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted; any other tag,
        // including null, raises a RuntimeException.
        if (!"layout/view_now_playing_control_panel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlPanelBinding(bindingComponent, view);
    }

    public static ViewNowPlayingControlPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewNowPlayingControlPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (ViewNowPlayingControlPanelBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.view_now_playing_control_panel, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone falls inside every mask
            // executeBindings tests (52 and 48), so earlier bits add nothing.
            this.mDirtyFlags = 32;
        }
        this.playerDetails.invalidateAll();
        this.playerControls.invalidateAll();
        this.playerScrubber.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the tree counts, since executeBindings also drives the
        // children.
        return this.playerDetails.hasPendingBindings() || this.playerControls.hasPendingBindings() || this.playerScrubber.hasPendingBindings();
    }

    /**
     * localFieldId is the listener slot: 0 details, 1 controls, 2 background, 3 scrubber, 4 view
     * model. Any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlayerDetails((ViewNowPlayingDetailsBinding) object, fieldId);
            case 1:
                return onChangePlayerControls((ViewNowPlayingControlsBinding) object, fieldId);
            case 2:
                return onChangeViewModelBackground((ObservableInt) object, fieldId);
            case 3:
                return onChangePlayerScrubber((ViewNowPlayingScrubberBinding) object, fieldId);
            case 4:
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
        // Moves the change listener in slot 4 from the previous view model to this one, or drops
        // it for null, before storing it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public NowPlayingControllerViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelBackgroundGet = 0;
        ObservableInt viewModelBackground = null;
        NowPlayingControllerViewModel viewModel = this.mViewModel;
        // 52 = 32|16|4: the background is redone on a full refresh, a new view model or a
        // background change. With no view model or no ObservableInt, the color stays 0.
        if ((dirtyFlags & 52) != 0) {
            if (viewModel != null) {
                viewModelBackground = viewModel.getBackground();
            }
            // Re-registers slot 2 on the current ObservableInt so its later set() calls reach
            // onChangeViewModelBackground; a null unregisters it.
            updateRegistration(2, viewModelBackground);
            if (viewModelBackground != null) {
                viewModelBackgroundGet = viewModelBackground.get();
            }
        }
        if ((52 & dirtyFlags) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundGet));
        }
        // 48 = 32|16, so the view model is forwarded only when it was replaced or refreshed.
        // Example: a background-only change gives dirtyFlags 4; 4 & 52 is nonzero, so frames 1 and
        // 2 are recolored, but 4 & 48 is 0, so the children keep their view model.
        if ((dirtyFlags & 48) != 0) {
            this.playerControls.setViewModel(viewModel);
            this.playerDetails.setViewModel(viewModel);
            this.playerScrubber.setViewModel(viewModel);
        }
        // Children run on every pass and apply whatever they have pending, including a view model
        // just set above.
        executeBindingsOn(this.playerDetails);
        executeBindingsOn(this.playerControls);
        executeBindingsOn(this.playerScrubber);
    }
}
