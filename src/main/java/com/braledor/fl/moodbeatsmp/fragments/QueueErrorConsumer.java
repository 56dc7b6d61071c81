/*
 * One stateless instance serves every subscription; each error is cast to Throwable and passed to
 * the static QueueFragment.onQueueError.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueErrorConsumer implements rx.functions.Action1 {
  private static final QueueErrorConsumer INSTANCE = new QueueErrorConsumer();

  private QueueErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    QueueFragment.onQueueError((Throwable) error);
  }
}
