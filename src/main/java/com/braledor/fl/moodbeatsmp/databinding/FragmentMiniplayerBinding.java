/*
 * Connects the mini-player layout to a MiniplayerViewModel. A bit set of dirty flags records which
 * values changed, and only the affected views are updated. Setting the view model or calling
 * invalidateAll marks flags and requests a rebind. Observable change callbacks go through
 * onFieldChange to small handlers, and each handler ORs in one bit. executeBindings later takes
 * the flags, resets them to zero under the lock, reads what the flags require from the view model
 * and applies it to the views. The FAB toolbar, its button and the progress bar are looked up by
 * id and are never bound here.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.MiniplayerViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters;

public class FragmentMiniplayerBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings, so every view comes from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the button container the fixed slot 8 in the mapBindings result, so it can be found
     * even though no expression binds it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout miniplayer;
    public final ImageView miniplayerArtwork;
    public final LinearLayout miniplayerButtonContainer;
    public final ImageButton miniplayerPlayButton;
    public final ImageButton miniplayerPreviousButton;
    public final ProgressBar miniplayerProgress;
    public final ImageButton miniplayerSkipButton;
    public final TextView miniplayerSongDetail;
    public final TextView miniplayerSongTitle;
    // Found by id, not bound: the FAB toolbar, its button and the progress bar the fragment tints
    public final com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar fabtoolbar;
    public final android.support.design.widget.FloatingActionButton fabPlayer;
    public final ProgressBar pBarPlayer;
    /**
     * Current view model, possibly null; with null, executeBindings leaves its locals at null or 0
     * and writes those into the views.
     */
    private MiniplayerViewModel mViewModel;
    /**
     * Pending-change bits, guarded by synchronized(this). Bit 0 is progress, 1 background, 2 title
     * color, 3 duration, 4 details color, 5 other color, 6 the view model itself and 7 artwork.
     * Bits 8 to 13 are set only by view-model property notifications, and bit 14 only by
     * invalidateAll. Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.miniplayer_button_container, 8);
    }

    public FragmentMiniplayerBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 8 sizes the observable registration slots 0 to 7 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 8);
        // Walks 9 views: indices 0 to 7 are the tagged bound views and 8 is the container from
        // sViewsWithIds; the cast targets below must match these indices.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.miniplayer = (RelativeLayout) bindings[0];
        // Clears the tag used to locate the view during mapping so it no longer reads as a binding
        // tag.
        this.miniplayer.setTag(null);
        this.miniplayerArtwork = (ImageView) bindings[1];
        this.miniplayerArtwork.setTag(null);
        this.miniplayerButtonContainer = (LinearLayout) bindings[8];
        this.miniplayerPlayButton = (ImageButton) bindings[4];
        this.miniplayerPlayButton.setTag(null);
        this.miniplayerPreviousButton = (ImageButton) bindings[3];
        this.miniplayerPreviousButton.setTag(null);
        this.miniplayerProgress = (ProgressBar) bindings[2];
        this.miniplayerProgress.setTag(null);
        this.miniplayerSkipButton = (ImageButton) bindings[5];
        this.miniplayerSkipButton.setTag(null);
        this.miniplayerSongDetail = (TextView) bindings[7];
        this.miniplayerSongDetail.setTag(null);
        this.miniplayerSongTitle = (TextView) bindings[6];
        this.miniplayerSongTitle.setTag(null);
        // findViewById returns null when the layout has no view with that id, so these three
        // fields may be null.
        this.fabtoolbar = root.findViewById(R.id.fabtoolbar);
        this.fabPlayer = root.findViewById(R.id.fabPlayer);
        this.pBarPlayer = root.findViewById(R.id.pBarPlayer);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view.
        invalidateAll();
    }

    public MiniplayerViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMiniplayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for any binding adapters that need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniplayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMiniplayerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_miniplayer, root, attachToRoot, bindingComponent);
    }

    public static FragmentMiniplayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals on the literal also returns false for a null tag, so an untagged view ends in the
        // RuntimeException below.
        if ("layout/fragment_miniplayer_0".equals(view.getTag())) {
            return new FragmentMiniplayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Replaces, not ORs, the flags with bit 14 alone; every mask in executeBindings contains
     * 16384, so this one bit refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MiniplayerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MiniplayerViewModel ViewModel) {
        // Moves the slot-6 listener from the old view model to the new one, so the new one's
        // property notifications reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 6 (value 64) is in every getter mask, so swapping view models re-reads all
            // values.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; returning true tells the base class a rebind is needed,
        // false means nothing changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelBackground((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTitleColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSongDuration((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDetailsColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelOtherColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModel((MiniplayerViewModel) object, fieldId);
            case 7:
                return onChangeViewModelArtwork((ObservableField<Bitmap>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it in one locked step. A change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null.
        Drawable viewModelTogglePlayIcon = null;
        String viewModelPlayPauseDescription = null;
        String viewModelSongArtist = null;
        int viewModelProgressInt = 0;
        String viewModelSongTitle = null;
        int viewModelTitleColorInt = 0;
        String viewModelSkipDescription = null;
        int viewModelPreviousVisibility = 0;
        int viewModelBackgroundInt = 0;
        ObservableInt viewModelProgress = null;
        Drawable viewModelSkipIcon = null;
        int viewModelPlayVisibility = 0;
        View.OnClickListener viewModelOnClickSkip = null;
        View.OnClickListener viewModelOnClickTogglePlay = null;
        View.OnClickListener viewModelOnClickPrevious = null;
        int viewModelSongDurationInt = 0;
        int viewModelDetailsColorInt = 0;
        int viewModelOtherColorInt = 0;
        Bitmap viewModelArtworkGet = null;
        MiniplayerViewModel viewModel = this.mViewModel;
        // 32767 covers bits 0 to 14, so any pending flag enters the read phase.
        if ((32767 & dirtyFlags) != 0) {
            // 16960 is 16384+512+64: the icon is re-read on invalidate, on a new view model, or on
            // bit 9.
            if ((16960 & dirtyFlags) != 0 && viewModel != null) {
                viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
            }
            // 16448 is only 16384+64, so descriptions and click listeners are re-read only on
            // invalidate or a new view model, never on a single property notification.
            if ((16448 & dirtyFlags) != 0 && viewModel != null) {
                viewModelPlayPauseDescription = viewModel.getPlayPauseDescription();
                viewModelSkipDescription = viewModel.getSkipDescription();
                viewModelOnClickSkip = viewModel.onClickSkip();
                viewModelOnClickTogglePlay = viewModel.onClickTogglePlay();
                viewModelOnClickPrevious = viewModel.onClickPrevious();
            }
            // 24640 adds bit 13 (8192); 20544 below adds bit 12 (4096); 16704 adds bit 8 (256).
            if ((24640 & dirtyFlags) != 0 && viewModel != null) {
                viewModelSongArtist = viewModel.getSongArtist();
            }
            if ((20544 & dirtyFlags) != 0 && viewModel != null) {
                viewModelSongTitle = viewModel.getSongTitle();
            }
            if ((16704 & dirtyFlags) != 0 && viewModel != null) {
                viewModelPreviousVisibility = viewModel.getPreviousVisibility();
            }
            // For observable fields, updateRegistration runs even when the view model is null,
            // passing null to drop the old listener. The slot number must match the case in
            // onFieldChange.
            if ((16449 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(0, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressInt = viewModelProgress.get();
                }
            }
            if ((16450 & dirtyFlags) != 0) {
                ObservableInt viewModelBackground = null;
                if (viewModel != null) {
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(1, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundInt = viewModelBackground.get();
                }
            }
            // 18496 adds bit 11 (2048); 17472 below adds bit 10 (1024).
            if ((18496 & dirtyFlags) != 0 && viewModel != null) {
                viewModelSkipIcon = viewModel.getSkipIcon();
            }
            if ((17472 & dirtyFlags) != 0 && viewModel != null) {
                viewModelPlayVisibility = viewModel.getPlayVisibility();
            }
            if ((16452 & dirtyFlags) != 0) {
                ObservableInt viewModelTitleColor = null;
                if (viewModel != null) {
                    viewModelTitleColor = viewModel.getTitleColor();
                }
                updateRegistration(2, viewModelTitleColor);
                if (viewModelTitleColor != null) {
                    viewModelTitleColorInt = viewModelTitleColor.get();
                }
            }
            if ((16456 & dirtyFlags) != 0) {
                ObservableInt viewModelSongDuration = null;
                if (viewModel != null) {
                    viewModelSongDuration = viewModel.getSongDuration();
                }
                updateRegistration(3, viewModelSongDuration);
                if (viewModelSongDuration != null) {
                    viewModelSongDurationInt = viewModelSongDuration.get();
                }
            }
            if ((16464 & dirtyFlags) != 0) {
                ObservableInt viewModelDetailsColor = null;
                if (viewModel != null) {
                    viewModelDetailsColor = viewModel.getDetailsColor();
                }
                updateRegistration(4, viewModelDetailsColor);
                if (viewModelDetailsColor != null) {
                    viewModelDetailsColorInt = viewModelDetailsColor.get();
                }
            }
            if ((16480 & dirtyFlags) != 0) {
                ObservableInt viewModelOtherColor = null;
                if (viewModel != null) {
                    viewModelOtherColor = viewModel.getOtherColor();
                }
                updateRegistration(5, viewModelOtherColor);
                if (viewModelOtherColor != null) {
                    viewModelOtherColorInt = viewModelOtherColor.get();
                }
            }
            // 16576 is 16384+128+64, tying artwork to slot 7.
            if ((16576 & dirtyFlags) != 0) {
                ObservableField<Bitmap> viewModelArtwork = null;
                if (viewModel != null) {
                    viewModelArtwork = viewModel.getArtwork();
                }
                updateRegistration(7, viewModelArtwork);
                if (viewModelArtwork != null) {
                    viewModelArtworkGet = viewModelArtwork.get();
                }
            }
        }
        // The write phase tests the same masks as the read phase, so each view gets exactly the
        // value read for it.
        if ((16450 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.miniplayer, Converters.convertColorToDrawable(viewModelBackgroundInt));
        }
        if ((16576 & dirtyFlags) != 0) {
            ViewBindingAdapters.setImageBitmap(this.miniplayerArtwork, viewModelArtworkGet);
        }
        if ((16960 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.miniplayerPlayButton, viewModelTogglePlayIcon);
        }
        if ((16480 & dirtyFlags) != 0) {
            // Image tint lists need API 21; below that the buttons stay untinted while the
            // progress color is still applied.
            if (getBuildSdkInt() >= 21) {
                this.miniplayerPlayButton.setImageTintList(Converters.convertColorToColorStateList(viewModelOtherColorInt));
                this.miniplayerPreviousButton.setImageTintList(Converters.convertColorToColorStateList(viewModelOtherColorInt));
                this.miniplayerSkipButton.setImageTintList(Converters.convertColorToColorStateList(viewModelOtherColorInt));
            }
            ViewBindingAdapters.setProgressColor(this.miniplayerProgress, viewModelOtherColorInt);
        }
        if ((16448 & dirtyFlags) != 0) {
            // Content descriptions are applied from API 4.
            if (getBuildSdkInt() >= 4) {
                this.miniplayerPlayButton.setContentDescription(viewModelPlayPauseDescription);
                this.miniplayerSkipButton.setContentDescription(viewModelSkipDescription);
            }
            this.miniplayerPlayButton.setOnClickListener(viewModelOnClickTogglePlay);
            this.miniplayerPreviousButton.setOnClickListener(viewModelOnClickPrevious);
            this.miniplayerSkipButton.setOnClickListener(viewModelOnClickSkip);
        }
        if ((17472 & dirtyFlags) != 0) {
            this.miniplayerPlayButton.setVisibility(viewModelPlayVisibility);
        }
        if ((16704 & dirtyFlags) != 0) {
            this.miniplayerPreviousButton.setVisibility(viewModelPreviousVisibility);
        }
        if ((16456 & dirtyFlags) != 0) {
            // Runs before setProgress, so when both change in one pass the new progress is
            // measured against the new max; ProgressBar clamps progress into 0 to max.
            this.miniplayerProgress.setMax(viewModelSongDurationInt);
        }
        if ((16449 & dirtyFlags) != 0) {
            this.miniplayerProgress.setProgress(viewModelProgressInt);
        }
        if ((18496 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.miniplayerSkipButton, viewModelSkipIcon);
        }
        if ((16464 & dirtyFlags) != 0) {
            this.miniplayerSongDetail.setTextColor(viewModelDetailsColorInt);
        }
        if ((24640 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.miniplayerSongDetail, viewModelSongArtist);
        }
        if ((16452 & dirtyFlags) != 0) {
            this.miniplayerSongTitle.setTextColor(viewModelTitleColorInt);
        }
        if ((20544 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.miniplayerSongTitle, viewModelSongTitle);
        }
    }

    /**
     * Maps view-model property ids to dirty bits; id 0 sets bit 6 so every value is re-read. Ids
     * 5, 10, 27 and 50 set the same bits as the background, details color, other color and title
     * color slots. A rebind then fetches the field object again and re-registers it. Unknown ids
     * return false.
     */
    private boolean onChangeViewModel(MiniplayerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 5:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 42:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 43:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 47:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 50:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 51:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts; it sets bit 7 (128), which 16576 checks.
     */
    private boolean onChangeViewModelArtwork(ObservableField<Bitmap> ViewModelArtwork, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, checked by 16450 before the background drawable is rebuilt.
     */
    private boolean onChangeViewModelBackground(ObservableInt ViewModelBackground, int fieldId) {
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

    private boolean onChangeViewModelTitleColor(ObservableInt ViewModelTitleColor, int fieldId) {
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

    /**
     * Sets bit 3, so only setMax runs in the next pass.
     */
    private boolean onChangeViewModelSongDuration(ObservableInt ViewModelSongDuration, int fieldId) {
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

    private boolean onChangeViewModelDetailsColor(ObservableInt ViewModelDetailsColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 5; the 16480 block retints all three buttons and the progress bar together.
     */
    private boolean onChangeViewModelOtherColor(ObservableInt ViewModelOtherColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 0, the bit tested by 16449 for setProgress.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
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
}
