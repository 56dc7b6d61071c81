/*
 * Turns each entry of R.array.mood_names into a pager page, giving MoodPlaylistFragment the page
 * position as the mood's index and one shared selection callback.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.fragments.MoodPlaylistFragment;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;

/**
 * One page per mood (R.array.mood_names), each a mood playlist sharing one selection.
 */
public class MoodPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    private final ActionModeCallback callback;

    public MoodPagerAdapter(BaseActivity activity, FragmentManager fm) {
        super(fm);
        // The titles are read once, so the page count and titles stay fixed for this adapter.
        titles = activity.getResources().getStringArray(R.array.mood_names);
        callback = new ActionModeCallback(activity);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is the index into mood_names; for example, page 2 is the third mood.
        return MoodPlaylistFragment.create(callback, position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
