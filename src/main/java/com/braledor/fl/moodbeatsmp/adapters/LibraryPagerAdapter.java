/*
 * Builds the four library tab fragments on demand, passing each the one ActionModeCallback created
 * with the adapter. getItem and getPageTitle switch on the same positions.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.fragments.ListFragment;
import com.braledor.fl.moodbeatsmp.fragments.SongListFragment;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;

/**
 * The library tabs: songs, albums, artists and genres, sharing one selection.
 */
public class LibraryPagerAdapter extends FragmentStatePagerAdapter {

    private final BaseActivity activity;
    private final ActionModeCallback callback;

    public LibraryPagerAdapter(BaseActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        // One callback for all tabs, so a selection is shared across the pages of this adapter.
        callback = new ActionModeCallback(activity);
    }

    /**
     * A FragmentStatePagerAdapter may call getItem again for a position after its fragment was
     * destroyed, so each call returns a new fragment with the same callback.
     */
    @Override
    public Fragment getItem(int position) {
        // Position 0 and any unmatched position give the songs tab; 1 gives albums, 2 artists and
        // 3 genres.
        switch (position) {
            case 1:
                return ListFragment.newInstance(ListFragment.ALBUMS, callback);
            case 2:
                return ListFragment.newInstance(ListFragment.ARTISTS, callback);
            case 3:
                return ListFragment.newInstance(ListFragment.GENRES, callback);
            default:
                return SongListFragment.newInstance(callback);
        }
    }

    @Override
    public int getCount() {
        // Must match the cases above, which cover positions 0 to 3.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Keep these cases in step with getItem so that each title labels its own fragment.
        switch (position) {
            case 1:
                return activity.getString(R.string.library_tab_albums);
            case 2:
                return activity.getString(R.string.library_tab_artists);
            case 3:
                return activity.getString(R.string.library_tab_genres);
            default:
                return activity.getString(R.string.library_tab_songs);
        }
    }
}
