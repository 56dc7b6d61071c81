/*
 * Binds a BaseLibraryActivityViewModel to the wrapper layout's six views and tracks pending work
 * in a 13-bit dirty mask. Changes arrive three ways: setViewModel replaces the model, the model
 * reports a property id through slot 3, or one of three observable fields (toolbar alpha,
 * miniplayer height, miniplayer alpha) in slots 0 to 2 changes value. Each path ORs bits into
 * mDirtyFlags under the instance lock. executeBindings later takes and clears the mask, rereads
 * only the properties whose bits are set, and writes them to views, mostly through
 * ViewBindingAdapters. The constructor's invalidateAll guarantees that the first pass writes every
 * view.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.mbwidget.NestedCoordinatorLayout;

public class ActivityLibraryBaseWrapperBindingImpl extends ActivityLibraryBaseWrapperBinding  {

    /**
     * Both are null: this layout has no included layouts and no extra views collected by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final NestedCoordinatorLayout mboundView0;
    /**
     * Views at binding indices 1 and 4 that the base class does not expose. Index 0 is the root
     * layout.
     */
    private final View mboundView1;
    private final FrameLayout mboundView4;

    public ActivityLibraryBaseWrapperBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of slots mapBindings fills. Their order fixes the index used for each
        // cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryBaseWrapperBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, used by updateRegistration as ids 0 to 3. Indices
        // 2, 5 and 3 become the container, miniplayerContainer and miniplayerHolder.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the layout tags mapBindings matched on, now that each view is held in a field.
        this.libraryBaseWrapperContainer.setTag(null);
        this.mboundView0 = (com.braledor.fl.moodbeatsmp.mbwidget.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.miniplayerContainer.setTag(null);
        this.miniplayerHolder.setTag(null);
        // setRootTag lets this binding be found again from its root view. invalidateAll then
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 12 and replaces the all-ones initial value. Every mask in
                // executeBindings includes 0x1000, so the next pass reads and writes all eleven
                // properties.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including the bit left by
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel ViewModel) {
        // Slot 3 now observes the new model's property changes, replacing whatever was registered
        // in that slot before.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of every property mask, so a new model rereads all eleven properties.
            // For example, 0x1009 & 0x8 is nonzero for toolbar alpha.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 2 are the observable fields
        // read in executeBindings, and 3 is the model. Returning true tells the base class that a
        // rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelMiniplayerHeight((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMiniplayerAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModel((com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarAlpha(android.databinding.ObservableFloat ViewModelToolbarAlpha, int fieldId) {
        // Only fieldId 0 marks anything. Flag 0 reruns just the toolbar alpha read and its
        // adapter.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerHeight(android.databinding.ObservableInt ViewModelMiniplayerHeight, int fieldId) {
        // Flag 1 reruns just the miniplayer height read and its two height adapters.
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
    private boolean onChangeViewModelMiniplayerAlpha(android.databinding.ObservableFloat ViewModelMiniplayerAlpha, int fieldId) {
        // Flag 2 reruns just the miniplayer container alpha.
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
    private boolean onChangeViewModel(com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel ViewModel, int fieldId) {
        // Each model property id maps to that property's own flag. Ids not listed return false and
        // set no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // bottomSheetCallback
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // contentStatusBarHeight
            case 8: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // mainContentVisibillity
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // miniplayerAlpha
            case 19: {
                // Same flag as the ObservableFloat's own change, so both swapping the field object
                // and changing its value trigger a reread. Ids 21 and 52 do the same for
                // miniplayer height and toolbar alpha.
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // miniplayerClickListener
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // miniplayerHeight
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // miniplayerVisibility
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // nowPlayingContentBackground
            case 24: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // nowPlayingContentVisibility
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // toolbarAlpha
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // toolbarExpanded
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the mask under the lock. A change that arrives during this pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null: visibility 0 equals
        // View.VISIBLE, heights are 0, alphas are 0f, and background, callback and listener are
        // null.
        int viewModelMiniplayerHeight = 0;
        com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel viewModel = mViewModel;
        android.databinding.ObservableFloat viewModelToolbarAlpha = null;
        android.databinding.ObservableInt viewModelMiniplayerHeightAndroidDatabindingObservableObservableInt = null;
        int viewModelContentStatusBarHeight = 0;
        float viewModelToolbarAlphaFloat = 0f;
        int viewModelMainContentVisibillity = 0;
        android.graphics.drawable.Drawable viewModelNowPlayingContentBackground = null;
        int viewModelMiniplayerVisibility = 0;
        float viewModelMiniplayerAlphaFloat = 0f;
        boolean viewModelToolbarExpanded = false;
        android.support.design.widget.BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallback = null;
        int viewModelNowPlayingContentVisibility = 0;
        android.databinding.ObservableFloat viewModelMiniplayerAlpha = null;
        android.view.View.OnClickListener viewModelMiniplayerClickListener = null;

        // 0x1fff covers all 13 flags. With no bit set, nothing is read, and no write mask below
        // can match either.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // 0x1009 is toolbarAlpha 0x1, viewModel 0x8 and invalidateAll 0x1000 combined.
                // Every later mask pairs one property bit with the same two.
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarAlpha
                            viewModelToolbarAlpha = viewModel.getToolbarAlpha();
                        }
                        // Registered even when null, so slot 0 follows whichever ObservableFloat
                        // the current model returns and no longer watches one that was replaced.
                        updateRegistration(0, viewModelToolbarAlpha);


                        if (viewModelToolbarAlpha != null) {
                            // read viewModel.toolbarAlpha.get()
                            viewModelToolbarAlphaFloat = viewModelToolbarAlpha.get();
                        }
                }
                // Plain value with no slot registration. It is refreshed only by property id 8, a
                // new model, or invalidateAll.
                if ((dirtyFlags & 0x1018L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contentStatusBarHeight
                            viewModelContentStatusBarHeight = viewModel.getContentStatusBarHeight();
                        }
                }
                // 0x100a is 0x2, 0x8 and 0x1000 combined. Slot 1 is re-registered the same way as
                // slot 0 above.
                if ((dirtyFlags & 0x100aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerHeight
                            viewModelMiniplayerHeightAndroidDatabindingObservableObservableInt = viewModel.getMiniplayerHeight();
                        }
                        updateRegistration(1, viewModelMiniplayerHeightAndroidDatabindingObservableObservableInt);


                        if (viewModelMiniplayerHeightAndroidDatabindingObservableObservableInt != null) {
                            // read viewModel.miniplayerHeight.get()
                            viewModelMiniplayerHeight = viewModelMiniplayerHeightAndroidDatabindingObservableObservableInt.get();
                        }
                }
                if ((dirtyFlags & 0x1028L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mainContentVisibillity
                            viewModelMainContentVisibillity = viewModel.getMainContentVisibillity();
                        }
                }
                if ((dirtyFlags & 0x1048L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nowPlayingContentBackground
                            viewModelNowPlayingContentBackground = viewModel.getNowPlayingContentBackground();
                        }
                }
                // 0x100c is 0x4, 0x8 and 0x1000 combined. Slot 2 tracks the miniplayer alpha
                // field.
                if ((dirtyFlags & 0x100cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerAlpha
                            viewModelMiniplayerAlpha = viewModel.getMiniplayerAlpha();
                        }
                        updateRegistration(2, viewModelMiniplayerAlpha);


                        if (viewModelMiniplayerAlpha != null) {
                            // read viewModel.miniplayerAlpha.get()
                            viewModelMiniplayerAlphaFloat = viewModelMiniplayerAlpha.get();
                        }
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerVisibility
                            viewModelMiniplayerVisibility = viewModel.getMiniplayerVisibility();
                        }
                }
                if ((dirtyFlags & 0x1088L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bottomSheetCallback
                            viewModelBottomSheetCallback = viewModel.getBottomSheetCallback();
                        }
                }
                if ((dirtyFlags & 0x1108L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarExpanded
                            viewModelToolbarExpanded = viewModel.isToolbarExpanded();
                        }
                }
                if ((dirtyFlags & 0x1208L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nowPlayingContentVisibility
                            viewModelNowPlayingContentVisibility = viewModel.getNowPlayingContentVisibility();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerClickListener
                            viewModelMiniplayerClickListener = viewModel.getMiniplayerClickListener();
                        }
                }
        }
        // Each write below uses the same mask as its read, so only values freshly read in this
        // pass are written. The status bar height goes to both the container and the view at index
        // 1.
        if ((dirtyFlags & 0x1018L) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.applyContentStatusBarHeight(this.libraryBaseWrapperContainer, viewModelContentStatusBarHeight);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setStatusBarViewHeight((android.view.View) this.mboundView1, viewModelContentStatusBarHeight);
        }
        // The same height is applied to the container and to miniplayerHolder together.
        if ((dirtyFlags & 0x100aL) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.applyMiniplayerHeight(this.libraryBaseWrapperContainer, viewModelMiniplayerHeight);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setMiniplayerHolderHeight(this.miniplayerHolder, viewModelMiniplayerHeight);
        }
        // One visibility value shows or hides both the container and the view at index 1.
        if ((dirtyFlags & 0x1028L) != 0) {

            this.libraryBaseWrapperContainer.setVisibility(viewModelMainContentVisibillity);
            this.mboundView1.setVisibility(viewModelMainContentVisibillity);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The toolbar alpha and, next, the expanded state both go to the FrameLayout at index
            // 4. Each reruns only on its own flag.
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setToolbarAlpha(this.mboundView4, viewModelToolbarAlphaFloat);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setToolbarExpanded(this.mboundView4, viewModelToolbarExpanded);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.mboundView4.setVisibility(viewModelNowPlayingContentVisibility);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            // Below SDK 11 the alpha is still read but is not applied.
            if (getBuildSdkInt() >= 11) {
                this.miniplayerContainer.setAlpha(viewModelMiniplayerAlphaFloat);
            }
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.miniplayerContainer.setVisibility(viewModelMiniplayerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // With a null model, null is passed, which removes any earlier listener.
            this.miniplayerContainer.setOnClickListener(viewModelMiniplayerClickListener);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.miniplayerHolder, viewModelNowPlayingContentBackground);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // Reruns on flag 7, when the model reports a new bottom sheet callback.
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setBottomSheetCallback(this.miniplayerHolder, viewModelBottomSheetCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarAlpha
        flag 1 (0x2L): viewModel.miniplayerHeight
        flag 2 (0x4L): viewModel.miniplayerAlpha
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.contentStatusBarHeight
        flag 5 (0x20L): viewModel.mainContentVisibillity
        flag 6 (0x40L): viewModel.nowPlayingContentBackground
        flag 7 (0x80L): viewModel.bottomSheetCallback
        flag 8 (0x100L): viewModel.toolbarExpanded
        flag 9 (0x200L): viewModel.nowPlayingContentVisibility
        flag 10 (0x400L): viewModel.miniplayerVisibility
        flag 11 (0x800L): viewModel.miniplayerClickListener
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
