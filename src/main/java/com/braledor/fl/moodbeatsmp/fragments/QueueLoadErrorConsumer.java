/*
 * Stateless singleton error callback: each error is cast to Throwable and passed to
 * QueueFragment.onLoadError, so one instance serves all subscribers.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueLoadErrorConsumer implements rx.functions.Action1 {
  private static final QueueLoadErrorConsumer INSTANCE = new QueueLoadErrorConsumer();

  private QueueLoadErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    QueueFragment.onLoadError((Throwable) error);
  }
}
