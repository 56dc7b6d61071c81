/*
 * Connects three playback buttons to a MiniplayerViewModel: previousButton, playButton and
 * nextButton get click listeners from the model, and playButton also shows the model's
 * togglePlayIcon drawable. setViewModel and the model's callbacks set bits in mDirtyFlags: 0x1 for
 * a new or wholly changed model and 0x2 for togglePlayIcon. invalidateAll sets 0x4.
 * executeBindings clears the bits and does only the work their masks select: the icon is refreshed
 * on any bit, while listeners are re-attached only for 0x1 or 0x4.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.MiniplayerViewModel;

public class NowPlayingControlsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups: all four views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton nextButton;
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageButton previousButton;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private MiniplayerViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NowPlayingControlsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots: 0 is the root LinearLayout, 1 previous, 2 play, 3 next.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton = (android.widget.ImageButton) bindings[3];
        this.nextButton.setTag(null);
        this.playButton = (android.widget.ImageButton) bindings[2];
        this.playButton.setTag(null);
        this.previousButton = (android.widget.ImageButton) bindings[1];
        this.previousButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks in executeBindings, so the first pass sets the icon and all
                // three listeners even without a model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MiniplayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MiniplayerViewModel ViewModel) {
        // Registers the model as observed local field 0, so its callbacks reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model re-reads the icon and re-attaches every
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MiniplayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MiniplayerViewModel ViewModel, int fieldId) {
        // fieldId 0 re-reads everything through 0x1. togglePlayIcon sets 0x2, so only the icon is
        // redone. Any other property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.togglePlayIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a callback during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelTogglePlayIcon = null;
        android.view.View.OnClickListener viewModelOnSkipNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSkipBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTogglePlayClickAndroidViewViewOnClickListener = null;
        MiniplayerViewModel viewModel = mViewModel;

        // 0x7 matches any bit, so the icon getter is read on every pass that has work.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.togglePlayIcon
                    viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
                }
            // For example, a togglePlayIcon callback leaves dirtyFlags at 0x2. Since 0x2 & 0x5 is
            // 0, the listeners are neither fetched nor re-set and only the drawable changes.
            if ((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSkipNextClick()
                            viewModelOnSkipNextClickAndroidViewViewOnClickListener = viewModel.onSkipNextClick();
                            // read viewModel.onSkipBackClick()
                            viewModelOnSkipBackClickAndroidViewViewOnClickListener = viewModel.onSkipBackClick();
                            // read viewModel.onTogglePlayClick()
                            viewModelOnTogglePlayClickAndroidViewViewOnClickListener = viewModel.onTogglePlayClick();
                        }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model all three buttons get a null click listener.
            this.nextButton.setOnClickListener(viewModelOnSkipNextClickAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(viewModelOnTogglePlayClickAndroidViewViewOnClickListener);
            this.previousButton.setOnClickListener(viewModelOnSkipBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null drawable leaves playButton with no image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, viewModelTogglePlayIcon);
        }
    }
    public static NowPlayingControlsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must read layout/now_playing_controls_0; any other tag, including null,
        // throws a RuntimeException before the constructor runs.
        if (!"layout/now_playing_controls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowPlayingControlsBinding(bindingComponent, view);
    }
}
