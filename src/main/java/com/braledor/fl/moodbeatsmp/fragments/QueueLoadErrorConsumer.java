package com.braledor.fl.moodbeatsmp.fragments;

/**
 * Keeps no state, so a single instance is shared and every error goes to
 * QueueFragment.onLoadError.
 */
final class QueueLoadErrorConsumer implements e.c.b_2 {
  private static final QueueLoadErrorConsumer INSTANCE = new QueueLoadErrorConsumer();

  private QueueLoadErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object error) {
    QueueFragment.onLoadError((Throwable) error);
  }
}
