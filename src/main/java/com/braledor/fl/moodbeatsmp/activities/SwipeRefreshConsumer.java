/*
 * Action1 that holds one SwipeRefreshLayout and passes it, with each emitted value cast to
 * Boolean, to the static LibraryActivity.updateRefreshing.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.functions.Action1;

final class SwipeRefreshConsumer implements Action1 {
  private final SwipeRefreshLayout layout;

  private SwipeRefreshConsumer(SwipeRefreshLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(SwipeRefreshLayout layout) {
    return new SwipeRefreshConsumer(layout);
  }

  @Override public void call(Object o) {
    LibraryActivity.updateRefreshing(layout, (Boolean) o);
  }
}
