package com.braledor.fl.moodbeatsmp.activities;

import android.support.v4.widget.SwipeRefreshLayout;

import e.c.b_2;

/**
 * Captures one SwipeRefreshLayout and passes it with each Boolean to
 * LibraryActivity.updateRefreshing.
 */
final class SwipeRefreshConsumer implements b_2 {
  private final SwipeRefreshLayout layout;

  private SwipeRefreshConsumer(SwipeRefreshLayout layout) {
    this.layout = layout;
  }

  public static b_2 create(SwipeRefreshLayout layout) {
    return new SwipeRefreshConsumer(layout);
  }

  @Override public void a(Object o) {
    LibraryActivity.updateRefreshing(layout, (Boolean) o);
  }
}
