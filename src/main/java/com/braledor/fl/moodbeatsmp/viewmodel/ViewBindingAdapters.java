/*
 * Static adapters that data-binding layouts call to push view-model values onto views. Each
 * adapter works only on the view it is given and keeps no state of its own, except the text
 * watcher that ListenerUtil records on the view. Paired names forward to a single implementation,
 * so both layouts behave the same for a given value.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.res.ColorStateList;
import android.databinding.adapters.ListenerUtil;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewCompat;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;

/**
 * Binding adapters the generated bindings call. Several jobs are called under two names by
 * different bindings (the landscape wrapper uses the bind names, the portrait one apply and set).
 */
public class ViewBindingAdapters {

    public static void setOnLongClick(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /** Keeps the content clear of the status bar. */
    public static void applyContentStatusBarHeight(View view, int height) {
        // Only the top padding changes; the other three are read back so that padding set
        // elsewhere survives.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void bindContentStatusBarHeight(View view, int height) {
        applyContentStatusBarHeight(view, height);
    }

    /** Keeps the content clear of the collapsed miniplayer. */
    public static void applyMiniplayerHeight(View view, int height) {
        // Only the bottom padding changes; the other three are read back unchanged.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height);
    }

    public static void bindMiniplayerHeight(View view, int height) {
        applyMiniplayerHeight(view, height);
    }

    public static void setStatusBarViewHeight(View view, int height) {
        setHeight(view, height);
    }

    /** A spacer view takes the status bar's height; a container keeps its content below it. */
    public static void bindStatusBarHeight(View view, int height) {
        if (view instanceof ViewGroup) {
            applyContentStatusBarHeight(view, height);
        } else {
            setHeight(view, height);
        }
    }

    /** The collapsed bottom sheet shows just the miniplayer. */
    public static void setMiniplayerHolderHeight(View view, int height) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior, as in a CoordinatorLayout child.
        BottomSheetBehavior.from(view).setPeekHeight(height);
    }

    public static void bindMiniplayerHolderHeight(View view, int height) {
        setMiniplayerHolderHeight(view, height);
    }

    public static void setToolbarAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** Expands or collapses the app bar of the now-playing content, if it has one. */
    public static void setToolbarExpanded(View view, boolean expanded) {
        AppBarLayout appBar = findAppBar(view);
        if (appBar != null) {
            // Passing false skips the animation, so the bar jumps straight to the requested state.
            appBar.setExpanded(expanded, false);
        }
    }

    /**
     * Depth-first search: the view itself, then each child subtree in order, returning the first
     * AppBarLayout found or null. For a group holding a Toolbar and then an AppBarLayout, the
     * Toolbar's subtree comes up empty and the AppBarLayout is returned.
     */
    private static AppBarLayout findAppBar(View view) {
        if (view instanceof AppBarLayout) {
            return (AppBarLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppBarLayout appBar = findAppBar(group.getChildAt(i));
                if (appBar != null) {
                    return appBar;
                }
            }
        }
        return null;
    }

    public static void setBottomSheetCallback(View view, BottomSheetBehavior.BottomSheetCallback callback) {
        // The behaviour keeps a single callback, so this replaces any callback set earlier.
        BottomSheetBehavior.from(view).setBottomSheetCallback(callback);
    }

    public static void bindBottomSheetCallback(View view, BottomSheetBehavior.BottomSheetCallback callback) {
        setBottomSheetCallback(view, callback);
    }

    /** Replaces the watcher this adapter added before, so a rebind does not stack watchers. */
    public static void setTextWatcher(TextView view, TextWatcher watcher) {
        // trackListener stores the new watcher in the view's tag under R.id.textWatcher and
        // returns the one stored before, which is the one to remove. A null watcher just clears
        // it.
        TextWatcher old = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /** Colours the progress layer of a horizontal progress bar. */
    public static void setProgressColor(ProgressBar progressBar, int color) {
        // Assumes a LayerDrawable with a layer of id android.R.id.progress, as horizontal bars
        // have; any other drawable makes the cast throw.
        LayerDrawable bar = (LayerDrawable) progressBar.getProgressDrawable();
        // SRC_ATOP tints only the pixels the progress layer draws and leaves the background layer
        // as it is.
        bar.findDrawableByLayerId(android.R.id.progress).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void setLayoutHeight(View view, int height) {
        setHeight(view, height);
    }

    public static void setHeight(View view, int height) {
        // The view must already have layout params; setLayoutParams is called again so the new
        // height triggers a layout pass.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setAnimation(View view, Animation animation) {
        // A null animation stops whatever is running; otherwise the new one starts at once and
        // replaces any running animation.
        if (animation == null) {
            view.clearAnimation();
        } else {
            view.startAnimation(animation);
        }
    }

    public static void setTintColor(View view, int color) {
        // The same colour is used for every view state.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
