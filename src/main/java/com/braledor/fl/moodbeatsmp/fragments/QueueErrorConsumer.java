package com.braledor.fl.moodbeatsmp.fragments;

/**
 * Keeps no state, so one shared instance serves every caller and forwards each error to
 * QueueFragment.
 */
final class QueueErrorConsumer implements e.c.b_2 {
  private static final QueueErrorConsumer INSTANCE = new QueueErrorConsumer();

  private QueueErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object error) {
    QueueFragment.onQueueError((Throwable) error);
  }
}
