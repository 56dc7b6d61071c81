/*
 * Pager adapter that inflates one view page per interface, picking the name and preview colour by
 * position from two parallel arrays. Pages are plain views used as their own keys, added to and
 * removed from the container directly.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;

/**
 * One page per now-playing interface, in the order of their numbers in PrefStore: a preview
 * colour and the interface's name. In the intro a line tells that settings can change it later.
 */
public class InterfacesPagerAdapter extends PagerAdapter {

    /**
     * NAMES and PREVIEWS are read at the same position, so they must keep the same length and
     * order; the page count comes from NAMES.
     */
    private static final int[] NAMES = {R.string.np_interface_classic, R.string.np_interface_artwork, R.string.np_interface_compact};
    private static final int[] PREVIEWS = {R.color.np_interface_classic, R.color.np_interface_artwork, R.color.np_interface_compact};

    private final Context context;
    /**
     * When true, the settings hint on each page is shown; otherwise it is gone.
     */
    private final boolean intro;

    public InterfacesPagerAdapter(Context context, boolean intro) {
        this.context = context;
        this.intro = intro;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.page_interface, container, false);
        page.findViewById(R.id.interface_preview).setBackgroundResource(PREVIEWS[position]);
        ((TextView) page.findViewById(R.id.interface_name)).setText(NAMES[position]);
        page.findViewById(R.id.interface_hint).setVisibility(intro ? View.VISIBLE : View.GONE);
        // The page is added to the container here and returned as the key that isViewFromObject
        // compares by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so removing it undoes instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(NAMES[position]);
    }
}
