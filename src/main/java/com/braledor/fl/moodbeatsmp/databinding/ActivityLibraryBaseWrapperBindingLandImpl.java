/*
 * Keeps the views of a library wrapper layout in step with a BaseLibraryActivityViewModel. It
 * binds status bar insets, content visibility, a bottom sheet callback, and the miniplayer's
 * height, alpha, visibility and click listener. Changes arrive through onFieldChange, which turns
 * a changed view model property, or one of two observables for miniplayer height and alpha, into
 * bits of mDirtyFlags. They also arrive through setViewModel or invalidateAll, each of which
 * requests a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, and pushes them to views directly or through
 * ViewBindingAdapters.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomSheetBehavior;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.mbwidget.NestedCoordinatorLayout;
import com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel;

public class ActivityLibraryBaseWrapperBindingLandImpl extends ActivityLibraryBaseWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These views come from slots 0, 1, 4 and 5 of the mapped array and have no field in the base
     * binding.
     */
    private final NestedCoordinatorLayout mboundView0;
    private final View mboundView1;
    private final FrameLayout mboundView4;
    private final View mboundView5;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * Maps the seven tagged views under root into an array and hands it to the private
     * constructor; no included layouts and no id-only views are passed for mapping.
     */
    public ActivityLibraryBaseWrapperBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLibraryBaseWrapperBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids used for listener registration: 0 for miniplayer
        // height, 1 for miniplayer alpha and 2 for the view model, matching onFieldChange. Array
        // slots 2, 6 and 3 go to the base class's view fields.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.libraryBaseWrapperContainer.setTag(null);
        this.mboundView0 = (NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.miniplayerContainer.setTag(null);
        this.miniplayerHolder.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask in executeBindings, so on
                // its own it makes every value be re-read, and any bits it overwrites are covered
                // by it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, since executeBindings clears all bits at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 and 1 are observables taken from
        // the view model, and 2 is the view model itself. Returning true tells the caller a rebind
        // is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiniplayerHeight((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMiniplayerAlpha((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModel((BaseLibraryActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole observable (for an ObservableInt, its value), marks
     * bit 0x1, the miniplayer height bit.
     */
    private boolean onChangeViewModelMiniplayerHeight(ObservableInt ViewModelMiniplayerHeight, int fieldId) {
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
    private boolean onChangeViewModelMiniplayerAlpha(ObservableFloat ViewModelMiniplayerAlpha, int fieldId) {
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
    /**
     * Maps each observed property id to its own dirty bit so executeBindings re-reads just that
     * value: 0x8 content status bar height, 0x10 main content visibility, 0x20 bottom sheet
     * callback, 0x40 status bar height, 0x80 now playing visibility, 0x100 miniplayer visibility,
     * 0x200 click listener. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(BaseLibraryActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x4, which every mask in executeBindings includes, so all
            // values are refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 6: {
                // viewModel.bottomSheetCallback
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 8: {
                // viewModel.contentStatusBarHeight
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 17: {
                // viewModel.mainContentVisibillity
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // When the view model hands out a different alpha or height observable, the same bit
            // as a value change is used; executeBindings then fetches the observable again and
            // moves its registration to the new one.
            case 19: {
                // viewModel.miniplayerAlpha
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 20: {
                // viewModel.miniplayerClickListener
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 21: {
                // viewModel.miniplayerHeight
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                // viewModel.miniplayerVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 25: {
                // viewModel.nowPlayingContentVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 48: {
                // viewModel.statusBarHeight
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; any other id returns false so the caller knows
        // it was not used here, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseLibraryActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseLibraryActivityViewModel ViewModel) {
        // Registering in slot 2 moves the property listener onto the new view model, so
        // onFieldChange case 2 reports changes of the object now held in mViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding itself hear that its view model changed before the rebind is
        // requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by another thread while views are being
        // updated stay in mDirtyFlags and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel or an observable is null: height 0,
        // alpha 0, visibility 0 (View.VISIBLE), and a null listener or callback.
        int viewModelStatusBarHeight = 0;
        int viewModelMiniplayerVisibility = 0;
        int viewModelMainContentVisibillity = 0;
        com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel viewModel = mViewModel;
        int viewModelMiniplayerHeight = 0;
        int viewModelContentStatusBarHeight = 0;
        BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallback = null;
        int viewModelNowPlayingContentVisibility = 0;
        float viewModelMiniplayerAlpha = 0;
        ObservableInt viewModelMiniplayerHeightGet = null;
        ObservableFloat viewModelMiniplayerAlphaGet = null;
        android.view.View.OnClickListener viewModelMiniplayerClickListener = null;

        // Each mask below is one property's bit plus 0x4 (view model replaced) and 0x400 (full
        // invalidate). Example: only the alpha observable changed, so dirtyFlags is 0x2; 0x406 &
        // 0x2 is nonzero and alpha is re-read, while 0x504 & 0x2 is 0 and visibility is left
        // alone.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x504L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.miniplayerVisibility
                        viewModelMiniplayerVisibility = viewModel.getMiniplayerVisibility();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusBarHeight
                        viewModelStatusBarHeight = viewModel.getStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bottomSheetCallback
                        viewModelBottomSheetCallback = viewModel.getBottomSheetCallback();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.miniplayerClickListener
                        viewModelMiniplayerClickListener = viewModel.getMiniplayerClickListener();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentStatusBarHeight
                        viewModelContentStatusBarHeight = viewModel.getContentStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainContentVisibillity
                        viewModelMainContentVisibillity = viewModel.getMainContentVisibillity();
                    }
            }
            // The height observable is fetched again and registered in slot 0 on every pass, so
            // later set() calls on it reach onChangeViewModelMiniplayerHeight even after the view
            // model returns a different instance.
            if ((dirtyFlags & 0x405L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniplayerHeight
                        viewModelMiniplayerHeightGet = viewModel.getMiniplayerHeight();
                    }
                    updateRegistration(0, viewModelMiniplayerHeightGet);


                    if (viewModelMiniplayerHeightGet != null) {
                        // read viewModel.miniplayerHeight.get()
                        viewModelMiniplayerHeight = viewModelMiniplayerHeightGet.get();
                    }
            }
            // Same pattern as height, but in slot 1, so alpha changes come back as bit 0x2.
            if ((dirtyFlags & 0x406L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniplayerAlpha
                        viewModelMiniplayerAlphaGet = viewModel.getMiniplayerAlpha();
                    }
                    updateRegistration(1, viewModelMiniplayerAlphaGet);


                    if (viewModelMiniplayerAlphaGet != null) {
                        // read viewModel.miniplayerAlpha.get()
                        viewModelMiniplayerAlpha = viewModelMiniplayerAlphaGet.get();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nowPlayingContentVisibility
                        viewModelNowPlayingContentVisibility = viewModel.getNowPlayingContentVisibility();
                    }
            }
        }

        // The container and the view from slot 1 both get the content status bar height here; the
        // plain status bar height goes to the views from slots 4 and 5 further down.
        if ((dirtyFlags & 0x40cL) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindContentStatusBarHeight(this.libraryBaseWrapperContainer, viewModelContentStatusBarHeight);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindStatusBarHeight(this.mboundView1, viewModelContentStatusBarHeight);
        }
        // One height value sizes two views: the container through bindMiniplayerHeight and the
        // holder through bindMiniplayerHolderHeight.
        if ((dirtyFlags & 0x405L) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindMiniplayerHeight(this.libraryBaseWrapperContainer, viewModelMiniplayerHeight);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindMiniplayerHolderHeight(this.miniplayerHolder, viewModelMiniplayerHeight);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // The same visibility value goes to the container and to the view from slot 1, so both
            // show or hide together.
            this.libraryBaseWrapperContainer.setVisibility(viewModelMainContentVisibillity);
            this.mboundView1.setVisibility(viewModelMainContentVisibillity);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindStatusBarHeight(this.mboundView4, viewModelStatusBarHeight);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindStatusBarHeight(this.mboundView5, viewModelStatusBarHeight);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.mboundView4.setVisibility(viewModelNowPlayingContentVisibility);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // View.setAlpha exists from API level 11, so on older platforms the container's alpha
            // is left unchanged.
            if(getBuildSdkInt() >= 11) {
                this.miniplayerContainer.setAlpha(viewModelMiniplayerAlpha);
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.miniplayerContainer.setVisibility(viewModelMiniplayerVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.miniplayerContainer.setOnClickListener(viewModelMiniplayerClickListener);
        }
        // The callback goes to the adapter together with the miniplayer holder; with a null view
        // model the adapter receives null.
        if ((dirtyFlags & 0x424L) != 0) {

            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.bindBottomSheetCallback(this.miniplayerHolder, viewModelBottomSheetCallback);
        }
    }
}
