/*
 * Runnable that calls refresh on the QueueFragment captured at creation, each time it runs, and
 * holds a reference to that fragment meanwhile.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueRefreshRunnable implements Runnable {
  private final QueueFragment fragment;

  private QueueRefreshRunnable(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(QueueFragment fragment) {
    return new QueueRefreshRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.refresh();
  }
}
