/*
 * Lets the user pick which now-playing interface to use by paging through the choices, and keeps
 * the choice in the injected PrefStore. The pager opens on the stored page. A floating action
 * button appears whenever another page is shown, and pressing it stores that page and hides the
 * button. The field currentPage is shared by the scroll listener, the click handler and the
 * back-stack callback, so all three compare against the last saved choice. The store is injected
 * in onCreate, which must happen before onCreateView reads it.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.adapters.InterfacesPagerAdapter;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.materialintro.view.InkPageIndicator;

/**
 * Subclass of {@link RxBaseFragment} letting the user choose an interface from a pager.
 */
public class ChooseInterfacesFragment extends RxBaseFragment implements FragmentManager.OnBackStackChangedListener {

    PrefStore store;

    /**
     * Index of the saved interface page. It starts at 0 and is replaced by the stored value when
     * the view is built.
     */
    private int currentPage = 0;

    /**
     * Set only by a button press, so leaving the screen without choosing writes nothing on
     * removal.
     */
    private boolean interfacesChosen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so the callback lasts exactly as long as the
        // fragment.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Inject dependencies
        MBApplication.getComponent(this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_choose_interfaces,
                container, false);

        InterfacesPagerAdapter pagerAdapter = new InterfacesPagerAdapter(getContext(), false);
        // Reading the stored page makes the pager open on the saved interface and gives the scroll
        // listener its baseline for the button check.
        currentPage = store.getNowPlayingInterface();

        // Find the FAB and the pager view
        final FloatingActionButton fab = view.findViewById(R.id.fabInterfaces);
        final ViewPager pager = view.findViewById(R.id.pager_interfaces);

        if(pager != null) {
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(currentPage);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                // Fires repeatedly during a swipe, with position as the first page being
                // displayed. With the saved page at 1, swiping to page 2 gives position 2 and
                // shows the button, and swiping back to 1 hides it. The isShown checks stop show
                // and hide from being called again on every scroll step.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Show the FAB only while a page other than the chosen one is displayed
                    if(position != currentPage && !fab.isShown()) {
                        fab.show();
                    } else if(position == currentPage && fab.isShown()){
                        fab.hide();
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }
            });
        }

        InkPageIndicator pageIndicator = view.findViewById(R.id.mi_pager_indicator);
        pageIndicator.setViewPager(pager);

        if(fab != null) {
            // Bind a click listener to FloatingActionButton
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onFabClicked(pager, fab, v);

                }
            });
        }

        // Return the view
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.fragment_np_interfaces_choice));
        }
    }

    /**
     * Saves the visible page to preferences right away and marks a choice as made. currentPage
     * then becomes the new baseline, so the button stays hidden until the user scrolls to another
     * page.
     */
    void onFabClicked(ViewPager pager, FloatingActionButton fab, View v) {
        // When FAB is clicked remember the current item position;
        // it is stored in preferences at once
        currentPage = pager.getCurrentItem();
        interfacesChosen = true;
        store.setNowPlayingInterface(currentPage);
        fab.hide();

    }

    @Override
    public void onDestroy() {
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackStackChanged() {
        // isRemoving is true once the fragment is popped or replaced, so the saved choice is
        // written again as the screen is left, but only if the button was pressed at some point.
        if(isRemoving() && interfacesChosen == true) {
            store.setNowPlayingInterface(currentPage);
        }
    }

}
