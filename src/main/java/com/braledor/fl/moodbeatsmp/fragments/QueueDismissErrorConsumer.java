package com.braledor.fl.moodbeatsmp.fragments;

/**
 * Keeps no state, so one shared instance is used and every error goes to
 * QueueFragment.onDismissError.
 */
final class QueueDismissErrorConsumer implements e.c.b_2 {
  private static final QueueDismissErrorConsumer INSTANCE = new QueueDismissErrorConsumer();

  private QueueDismissErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object error) {
    QueueFragment.onDismissError((Throwable) error);
  }
}
