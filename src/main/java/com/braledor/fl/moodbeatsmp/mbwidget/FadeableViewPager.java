package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link ViewPager ViewPager} which adds a dummy item to the end of the pages of its adapter.
 */
public class FadeableViewPager extends ViewPager {

  /**
   * Constructs a new {@link FadeableViewPager} with the specified {@link Context}.
   *
   * @param context the context to use
   */
  public FadeableViewPager(Context context) {
    super(context);
  }

  /**
   * Constructs a new {@link FadeableViewPager} with the specified {@link Context} and
   * {@link AttributeSet}.
   *
   * @param context the context to use
   * @param attrs   The attributes of the XML tag that is inflating the view.
   */
  public FadeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Register a callback to be invoked when this view pager's page changes or is scrolled.
   *
   * <p><strong>Note: </strong> The positions passed to the callback are limited to the page count
   * of the adapter that was set, without the dummy item at the end.</p>
   *
   * @param listener the listener for events
   */
  @Override
  public void addOnPageChangeListener(final OnPageChangeListener listener) {
    // Position limits depend on the listener type: UnfadedPageChangeListener instances count the
    // dummy page, all others do not.
    super.addOnPageChangeListener(new PageChangeListenerWrapper(listener));
  }

  /**
   * Remove a callback listener.
   *
   * @param listener the listener to remove
   */
  @Override
  public void removeOnPageChangeListener(final OnPageChangeListener listener) {
    // A fresh wrapper is never the registered instance. Removal still works because wrappers
    // compare by the listener they hold.
    super.removeOnPageChangeListener(new PageChangeListenerWrapper(listener));
  }

  /**
   * Returns the {@link FadeableAdapterWrapper} unwrapped again in order to hide the wrapping.
   *
   * @return the adapter
   */
  @Override
  public PagerAdapter getAdapter() {
    // Assumes setAdapter has run, so the superclass always holds a FadeableAdapterWrapper. Callers
    // get back the adapter they passed in.
    return ((FadeableAdapterWrapper) super.getAdapter()).getWrappedAdapter();
  }

  /**
   * Sets an individual {@link FadeableAdapterWrapper} to this view pager, in order to add a dummy
   * item at the end.
   *
   * @param adapter the adapter to set
   */
  @Override
  public void setAdapter(final PagerAdapter adapter) {
    // The adapter must be non-null, because the wrapper registers an observer on it at once.
    super.setAdapter(new FadeableAdapterWrapper(adapter));
  }

  /**
   * Sets a wrapped {@link OnPageChangeListener}
   *
   * <p><strong>Note: </strong> The positions passed to the callback are limited to the page count
   * of the adapter that was set, without the dummy item at the end.</p>
   *
   * @param listener the listener for events
   * @deprecated use {@link #addOnPageChangeListener(OnPageChangeListener)}
   */
  @Override
  @Deprecated
  public void setOnPageChangeListener(final OnPageChangeListener listener) {
    super.setOnPageChangeListener(new PageChangeListenerWrapper(listener));
  }

  /**
   * Wrapper class for {@link OnPageChangeListener OnPageChangeListeners} which limits the
   * position to the page count of the adapter.
   */
  private class PageChangeListenerWrapper implements OnPageChangeListener {

    private final OnPageChangeListener listener;

    private PageChangeListenerWrapper(final OnPageChangeListener listener) {
      this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
      listener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
      final int adapterCount;
      if (listener instanceof UnfadedPageChangeListener) {
        // Calls the superclass method to get the wrapper's count, which includes the dummy page;
        // the overridden getAdapter would hide it.
        adapterCount = FadeableViewPager.super.getAdapter().getCount();
      } else {
        adapterCount = getAdapter().getCount();
      }
      // Example with three wrapped pages (adapterCount 3): scrolling from page 2, the last, toward
      // the dummy reports page 2 with offsets 0, and so does the dummy itself. For unfaded
      // listeners adapterCount is 4, so only the dummy is capped and values pass through unchanged.
      listener.onPageScrolled(Math.min(position, adapterCount - 1),
              (position >= adapterCount - 1 ? 0f : positionOffset),
              (position >= adapterCount - 1 ? 0 : positionOffsetPixels));
    }

    @Override
    public void onPageSelected(final int position) {
      final int adapterCount;
      if (listener instanceof UnfadedPageChangeListener) {
        adapterCount = FadeableViewPager.super.getAdapter().getCount();
      } else {
        adapterCount = getAdapter().getCount();
      }
      listener.onPageSelected(Math.min(position, adapterCount - 1));
    }

    // Wrappers around the same listener are equal, so that removing a listener finds its wrapper
    @Override
    public boolean equals(final Object other) {
      return other instanceof PageChangeListenerWrapper
              && ((PageChangeListenerWrapper) other).listener == listener;
    }

    @Override
    public int hashCode() {
      // Identity hash matches equals, which compares the held listener by reference.
      return System.identityHashCode(listener);
    }
  }

  /**
   * Wrapper for a {@link PagerAdapter} which adds a dummy item at the end of its pages.
   */
  private class FadeableAdapterWrapper extends PagerAdapter {

    private final PagerAdapter wrappedAdapter;

    private FadeableAdapterWrapper(final PagerAdapter wrappedAdapter) {
      this.wrappedAdapter = wrappedAdapter;
      // Re-announces the wrapped adapter's changes through this wrapper. Anything notified via the
      // wrapper then learns that the count, and with it the dummy's position, has moved.
      wrappedAdapter.registerDataSetObserver(new DataSetObserver() {
        @Override
        public void onChanged() {
          FadeableAdapterWrapper.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
          FadeableAdapterWrapper.this.notifyDataSetChanged();
        }
      });
    }

    @Override
    public int getItemPosition(final Object object) {
      final int position = wrappedAdapter.getItemPosition(object);
      // Objects at or beyond the wrapped count report POSITION_NONE, so they are dropped after the
      // wrapped adapter shrinks.
      return (position >= wrappedAdapter.getCount() ? POSITION_NONE : position);
    }

    @Override
    public Parcelable saveState() {
      return wrappedAdapter.saveState();
    }

    @Override
    @Deprecated
    public Object instantiateItem(final View container, final int position) {
      return (position < wrappedAdapter.getCount()
              ? wrappedAdapter.instantiateItem(container, position)
              : null);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      // The dummy page has no object; null stands for it.
      return (position < wrappedAdapter.getCount()
              ? wrappedAdapter.instantiateItem(container, position)
              : null);
    }

    @Override
    public void registerDataSetObserver(final DataSetObserver observer) {
      // Observers go straight to the wrapped adapter, so its own notifications reach them without
      // passing through the wrapper.
      wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
      wrappedAdapter.restoreState(state, loader);
    }

    @Override
    @Deprecated
    public void startUpdate(final View container) {
      wrappedAdapter.startUpdate(container);
    }

    @Override
    @Deprecated
    public void destroyItem(final View container, final int position, final Object object) {
      if (position < wrappedAdapter.getCount()) {
        wrappedAdapter.destroyItem(container, position, object);
      }
    }

    @Override
    public void startUpdate(final ViewGroup container) {
      wrappedAdapter.startUpdate(container);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
      // The wrapped adapter never created the dummy, so it is never asked to destroy it.
      if (position < wrappedAdapter.getCount()) {
        wrappedAdapter.destroyItem(container, position, object);
      }
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
      return wrappedAdapter.isViewFromObject(view, object);
    }

    @Override
    public int getCount() {
      // One extra page for the dummy. An empty wrapped adapter still yields a count of 1.
      return wrappedAdapter.getCount() + 1;
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver observer) {
      wrappedAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    @Deprecated
    public void finishUpdate(final View container) {
      wrappedAdapter.finishUpdate(container);
    }

    @Override
    @Deprecated
    public void setPrimaryItem(final View container, final int position, final Object object) {
      if (position < wrappedAdapter.getCount()) {
        wrappedAdapter.setPrimaryItem(container, position, object);
      }
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
      wrappedAdapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position,
                               final Object object) {
      // The dummy page is never reported as primary to the wrapped adapter.
      if (position < wrappedAdapter.getCount()) {
        wrappedAdapter.setPrimaryItem(container, position, object);
      }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
      return (position < wrappedAdapter.getCount()
              ? wrappedAdapter.getPageTitle(position)
              : null);
    }

    @Override
    public float getPageWidth(final int position) {
      // The dummy always takes a full page width.
      return (position < wrappedAdapter.getCount()
              ? wrappedAdapter.getPageWidth(position)
              : 1f);
    }

    public PagerAdapter getWrappedAdapter() {
      return wrappedAdapter;
    }
  }

  /**
   * No-op {@link OnPageChangeListener} marked as an {@link UnfadedPageChangeListener}.
   */
  public static class NoOpPageChangeListener implements UnfadedPageChangeListener {

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
    }
  }

  /**
   * Interface to mark {@link OnPageChangeListener}s whose positions are limited by the page count
   * including the dummy item at the end.
   */
  public interface UnfadedPageChangeListener extends OnPageChangeListener { }
}
