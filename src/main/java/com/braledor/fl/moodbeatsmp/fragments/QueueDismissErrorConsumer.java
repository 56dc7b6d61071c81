/*
 * One shared, stateless Rx error callback casts each error to Throwable and forwards it to
 * QueueFragment's static onDismissError handler.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueDismissErrorConsumer implements rx.functions.Action1 {
  private static final QueueDismissErrorConsumer INSTANCE = new QueueDismissErrorConsumer();

  private QueueDismissErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    QueueFragment.onDismissError((Throwable) error);
  }
}
