package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.adapters.LibraryPagerAdapter;
import com.braledor.fl.moodbeatsmp.adapters.PlaylistPagerAdapter;
import com.braledor.fl.moodbeatsmp.adapters.MoodPagerAdapter;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Subclass of {@link RxBaseFragment} hosting a pager whose adapter depends on the pager mode.
 */
public class LibraryPagerFragment extends RxBaseFragment {

    private com.braledor.fl.moodbeatsmp.activities.BaseActivity navigator;
    private TabLayout tabLayout;
    private ViewPager pager;
    private LibraryPagerAdapter libraryPagerAdapter;
    private PlaylistPagerAdapter playlistPagerAdapter;
    private MoodPagerAdapter moodPagerAdapter;

    /**
     * Start page read from the store; it is used only in mode 0, and the other modes open on page
     * 0.
     */
    private int startPage;

    /**
     * 1 selects the playlist adapter and 2 the secondary adapter; any other value selects the
     * library adapter.
     */
    int pagerMode;

    /**
     * These fields are set directly; mode and start page also go into the arguments, and an
     * instance the system recreates reads them back and takes its host from its activity.
     */
    public static LibraryPagerFragment create(int mode, PrefStore store,
                                              BaseActivity activity, TabLayout tabLayout) {
        LibraryPagerFragment result =  new LibraryPagerFragment();
        result.pagerMode = mode;
        // A null store makes the pager open on the first page.
        result.startPage = store !=null ? store.getStartPage() : 0;
        result.navigator = activity;
        result.tabLayout = tabLayout;
        // Kept in the arguments too, for the instance the system recreates
        Bundle args = new Bundle();
        args.putInt("pagerMode", mode);
        args.putInt("startPage", result.startPage);
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pager_library,
                container, false);

        pager = view.findViewById(R.id.pager);
        // A recreated instance takes its mode from the arguments and its host from the activity
        if (navigator == null) {
            navigator = (BaseActivity) getActivity();
            pagerMode = getArguments().getInt("pagerMode");
            startPage = getArguments().getInt("startPage");
            tabLayout = navigator.findViewById(R.id.library_tabs);
        }
        setUpPager();

        // Return the view
        return view;
    }

    private void setUpPager() {
        if(pager != null) {
            ensureAdapter();
            pager.setCurrentItem(pagerMode == 0 ? startPage : 0);
            if(tabLayout != null) {
                tabLayout.setupWithViewPager(pager);
            }
        }
    }

    /**
     * Each adapter is created on the first call for its mode and attached to each new pager.
     */
    private void ensureAdapter() {
        switch (pagerMode) {
            case 1:
                if(playlistPagerAdapter == null)
                    playlistPagerAdapter = new PlaylistPagerAdapter(navigator, getChildFragmentManager());
                pager.setAdapter(playlistPagerAdapter);
                // Only the playlist adapter also receives page change callbacks.
                pager.addOnPageChangeListener(playlistPagerAdapter);
                break;
            case 2:
                if(moodPagerAdapter == null)
                    moodPagerAdapter = new MoodPagerAdapter(navigator, getChildFragmentManager());
                pager.setAdapter(moodPagerAdapter);
                break;
            default:
                if(libraryPagerAdapter == null)
                    libraryPagerAdapter = new LibraryPagerAdapter(navigator, getChildFragmentManager());
                pager.setAdapter(libraryPagerAdapter);
        }
    }
}
