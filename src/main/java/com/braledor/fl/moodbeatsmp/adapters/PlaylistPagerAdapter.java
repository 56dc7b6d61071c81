/*
 * Supplies the five pages of a swipeable playlist screen. Page 0 holds the user's own playlists,
 * and pages 1 to 4 each hold a fixed playlist built from a translated title. Each page fragment is
 * created on first request and kept in a field, so later calls to getItem return the same
 * instance. The adapter also listens to page scrolling and hides or shows the activity's floating
 * action menu. Titles for pages 1 to 4 come from the titles list, which is filled once in the
 * constructor.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.fragments.UserPlaylistsFragment;
import com.braledor.fl.moodbeatsmp.fragments.StaticPlaylistFragment;
import com.braledor.fl.moodbeatsmp.mbwidget.FABMenu;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Holds the four fixed-playlist titles in page order 1 to 4, so page n reads titles.get(n -
     * 1).
     */
    private List<String> titles;

    private UserPlaylistsFragment userPlaylistFragment;
    private StaticPlaylistFragment mostSkippedFragment;
    private StaticPlaylistFragment mostPlayedFragment;
    private StaticPlaylistFragment recentlyPlayedFragment;
    private StaticPlaylistFragment recentlyAddedFragment;

    /**
     * One callback shared by every fixed-playlist fragment this adapter creates.
     */
    private ActionModeCallback callback;
    private BaseActivity activity;

    public PlaylistPagerAdapter(BaseActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        callback = new ActionModeCallback(activity);
        // Titles must exist before the pager first asks getItem for pages 1 to 4.
        initTitles();
    }

    private void initTitles() {
        titles = new ArrayList<>();
        // Pages 1 to 4 depend on this branch, since getItem reads titles.get(position - 1) for
        // them.
        if (activity != null) {
            titles.add(activity.getString(R.string.static_playlist_recently_added));
            titles.add(activity.getString(R.string.static_playlist_recently_played));
            titles.add(activity.getString(R.string.static_playlist_most_played));
            titles.add(activity.getString(R.string.static_playlist_most_skipped));
        }
    }

    /**
     * POSITION_NONE makes the ViewPager treat every current page as gone whenever
     * notifyDataSetChanged is called, so all pages are requested again through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Builds each page lazily: the first call for a position creates and stores the fragment, and
     * any later call returns the stored one. Example: position 3 reads titles.get(2), the
     * most-played title, and creates mostPlayedFragment only while that field is still null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position){
            case 0:
                if (userPlaylistFragment == null) {
                    userPlaylistFragment = new UserPlaylistsFragment();
                }
                fragment = userPlaylistFragment;
                break;
            case 1:
                String itemRecentlyAdded = titles.get(position - 1);
                if (recentlyAddedFragment == null) {
                    recentlyAddedFragment = StaticPlaylistFragment.newInstance(callback, itemRecentlyAdded);
                }
                fragment = recentlyAddedFragment;
                break;
            case 2:
                String itemRecentlyPlayed = titles.get(position - 1);
                if (recentlyPlayedFragment == null) {
                    recentlyPlayedFragment = StaticPlaylistFragment.newInstance(callback, itemRecentlyPlayed);
                }
                fragment = recentlyPlayedFragment;
                break;
            case 3:
                String itemMostPlayed = titles.get(position - 1);
                if (mostPlayedFragment == null) {
                    mostPlayedFragment = StaticPlaylistFragment.newInstance(callback, itemMostPlayed);
                }
                fragment = mostPlayedFragment;
                break;
            case 4:
                String itemMostSkipped = titles.get(position - 1);
                if (mostSkippedFragment == null) {
                    mostSkippedFragment = StaticPlaylistFragment.newInstance(callback, itemMostSkipped);
                }
                fragment = mostSkippedFragment;
                break;
            // Positions past 4 get an empty Fragment, and getCount keeps the pager within 0 to 4.
            default:
                fragment = new Fragment();
        }
        return fragment;
    }

    /**
     * Fixed at five: one user-playlist page and four fixed playlists.
     */
    @Override
    public int getCount() {
        return 5;
    }

    /**
     * Reads each title straight from resources rather than from titles, so page 0, which has no
     * entry there, also gets one. Positions outside 0 to 4 fall back to "Page n".
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = activity.getResources().getString(R.string.header_user_playlist);
                break;
            case 1:
                title = activity.getResources().getString(R.string.static_playlist_recently_added);
                break;
            case 2:
                title = activity.getResources().getString(R.string.static_playlist_recently_played);
                break;
            case 3:
                title = activity.getResources().getString(R.string.static_playlist_most_played);
                break;
            case 4:
                title = activity.getResources().getString(R.string.static_playlist_most_skipped);
                break;
            default:
                title = "Page " + position;
                break;
        }
        return title;
    }

    /**
     * During a swipe the ViewPager reports the index of the leftmost visible page here. Scrolling
     * from page 0 toward page 1 keeps position 0, so the menu is shown; once page 1 is leftmost,
     * the menu hides. On pages 2 to 4 neither branch runs, so the menu keeps its last state.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Looked up on every scroll callback and assumes the activity's layout contains the fab
        // view.
        FABMenu fabMenu = activity.findViewById(R.id.fab);
        if (position == 1 && fabMenu.isShown()){
            fabMenu.hide();
        }
        else if (position == 0 && !fabMenu.isShown()){
            fabMenu.show();
        }
    }

    /**
     * Page selection needs no handling beyond the scroll callback above.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
