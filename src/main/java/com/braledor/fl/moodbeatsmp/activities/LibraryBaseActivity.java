/*
 * Base for library screens that wraps the subclass layout, taken from getLayoutResId, in a
 * container beside a bottom sheet that holds the now-playing and miniplayer fragments. A
 * BaseLibraryActivityViewModel is bound to the layout and is told when the activity enters or
 * leaves the foreground. The sheet's expanded state is saved under "NowPlayingPageExpanded" and
 * restored at the end of onCreate.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.databinding.ActivityLibraryBaseWrapperBinding;
import com.braledor.fl.moodbeatsmp.fragments.MiniplayerFragment;
import com.braledor.fl.moodbeatsmp.fragments.NowPlayingFragment;
import com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel;

public abstract class LibraryBaseActivity extends BaseActivity {

    private BaseLibraryActivityViewModel viewModel;
    private ActivityLibraryBaseWrapperBinding binding;

    @Override
    public void showMessage(String message)
    {
        // Messages are dropped whenever the wrapper container is hidden or gone.
        if(binding.libraryBaseWrapperContainer.getVisibility() == View.VISIBLE)
            super.showMessage(message);
    }

    @Override
    public void onBackPressed()
    {
        // An expanded sheet is collapsed and the press is consumed, with LibraryActivity also
        // notified; in any other sheet state the normal back handling runs.
        BottomSheetBehavior sheet = BottomSheetBehavior.from(binding.miniplayerHolder);
        if(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if(this instanceof LibraryActivity)
                ((LibraryActivity)this).onNowPlayingCollapsed();
        }
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_library_base_wrapper);
        // The view model receives the inverse of isNowPlayingCollapsed, which returns false here,
        // so it gets true unless a subclass overrides that method.
        viewModel = new BaseLibraryActivityViewModel(this, !isNowPlayingCollapsed());
        binding.setViewModel(viewModel);

        // This must follow setContentView so the container exists; attachToRoot true adds the
        // subclass layout straight into it.
        getLayoutInflater().inflate(getLayoutResId(), binding.libraryBaseWrapperContainer, true);
        // A recreated activity gets both fragments back from the fragment manager.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.now_playing_container, new NowPlayingFragment())
                    .add(R.id.miniplayer_container, new MiniplayerFragment())
                    .commit();

        setupToolbar();

        // From Lollipop on, content is laid out behind the status bar, and the bar is made
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            View window = getWindow().getDecorView();
            window.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // This runs after the fragments and toolbar are set up; a missing key defaults to false,
        // so the sheet keeps its layout state.
        if(savedInstanceState != null && savedInstanceState.getBoolean("NowPlayingPageExpanded", false))
            expandNowPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onActivityExitForeground();
        // Applies the view model's changes immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onActivityEnterForeground();
        binding.executePendingBindings();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved only as expanded or not, so a collapsed, dragging or settling sheet is stored as
        // false.
        outState.putBoolean("NowPlayingPageExpanded", BottomSheetBehavior.from(binding.miniplayerHolder).getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    protected int getBottomSheetState()
    {
        return BottomSheetBehavior.from(binding.miniplayerHolder).getState();
    }

    protected abstract int getLayoutResId();

    public boolean isNowPlayingCollapsed()
    {
        return false;
    }

    public void expandNowPlaying()
    {
        BottomSheetBehavior.from(binding.miniplayerHolder).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
