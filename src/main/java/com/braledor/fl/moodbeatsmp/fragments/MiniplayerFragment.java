/*
 * Hosts the mini player. onCreate injects configStore, and onCreateView inflates the binding,
 * gives it a MiniplayerViewModel built on this fragment and wires the FAB. Callers then use the
 * public methods to toggle the FAB toolbar, the progress bar and the FAB itself. Showing the
 * toolbar tints the progress layer white and hiding it restores the accent color from configStore,
 * so the two calls must stay paired. Every public method reads binding, so none may run before
 * onCreateView.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.databinding.FragmentMiniplayerBinding;
import com.braledor.fl.moodbeatsmp.viewmodel.MiniplayerViewModel;

import javax.inject.Inject;

/**
 * Toolbar state lives in two places: the view model's visibility and the toolbarVisible flag.
 * showToolbar and hideToolbar set both.
 */
public class MiniplayerFragment extends BaseFragment {

    @Inject
    ConfigStore configStore;

    private FragmentMiniplayerBinding binding;
    /**
     * Starts false to match a toolbar that is hidden until showToolbar runs.
     */
    private boolean toolbarVisible = false;

    /**
     * Needs the binding, so it runs only from onCreateView, after inflation.
     */
    private void bindFab() {
        // Links the FAB to the toolbar before the listeners below use either.
        binding.fabtoolbar.setFab(binding.fabPlayer);
        // The FAB opens the toolbar, a click on the toolbar closes it
        binding.fabPlayer.setOnClickListener(view -> showToolbar());
        binding.fabtoolbar.setOnClickListener(view -> hideToolbar());
    }

    public void showToolbar() {
        binding.getViewModel().setToolbarVisibility(View.VISIBLE);
        toolbarVisible = true;

        // Visibility is set first, and then the toolbar is shown and its tint applied.
        binding.fabtoolbar.show();
        // Assumes the progress drawable is a LayerDrawable with an android.R.id.progress layer.
        // The layer is white while the toolbar shows, and hideToolbar sets it back to the accent
        // color.
        LayerDrawable bar = (LayerDrawable) binding.pBarPlayer.getProgressDrawable();
        Drawable clip = bar.findDrawableByLayerId(android.R.id.progress);
        clip.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Any downward offset hides the FAB; zero or a negative value shows it again.
     */
    public void updateFabVisibility(int scrollY) {
        if (scrollY > 0) {
            binding.fabPlayer.hide();
        } else {
            binding.fabPlayer.show();
        }
    }

    public void hideToolbar() {
        // Undoes showToolbar's steps in reverse order: tint first, then the toolbar, then the
        // visibility state.
        LayerDrawable bar = (LayerDrawable) binding.pBarPlayer.getProgressDrawable();
        Drawable clip = bar.findDrawableByLayerId(android.R.id.progress);
        // The accent color is read on every call, so a changed accent applies at the next hide.
        clip.setColorFilter(configStore.getAccentColor(), PorterDuff.Mode.SRC_ATOP);

        binding.fabtoolbar.hide();
        // GONE rather than INVISIBLE, so the toolbar takes no layout space while closed.
        binding.getViewModel().setToolbarVisibility(View.GONE);
        toolbarVisible = false;
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    /**
     * Only the view model's visibility value changes here; no views are touched directly.
     */
    public void showProgressBar() {
        binding.getViewModel().setProgressBarVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        binding.getViewModel().setProgressBarVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here because onCreate precedes onCreateView, which reads configStore on
        // pre-21 devices.
        MBApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMiniplayerBinding.inflate(inflater, container, false);
        // Set before bindFab, because the FAB and toolbar listeners call showToolbar and
        // hideToolbar, which read binding.getViewModel().
        binding.setViewModel(new MiniplayerViewModel(this));
        bindFab();
        // Pre-Lollipop devices need the progress layer tinted manually
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Makes the same LayerDrawable cast as showToolbar, so the same layer rule holds on
            // older devices too.
            LayerDrawable bar = (LayerDrawable) binding.pBarPlayer.getProgressDrawable();
            Drawable clip = bar.findDrawableByLayerId(android.R.id.progress);
            // Gives the bar the accent color from the start, matching the hidden toolbar state.
            clip.setColorFilter(configStore.getAccentColor(), PorterDuff.Mode.SRC_ATOP);
        }

        return binding.getRoot();
    }
}
