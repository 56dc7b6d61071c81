package com.braledor.fl.moodbeatsmp.fragments;

final class QueuePositionConsumer implements e.c.b_2 {
  private final QueueFragment fragment;

  private QueuePositionConsumer(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.b_2 create(QueueFragment fragment) {
    return new QueuePositionConsumer(fragment);
  }

  @Override
  public void a(Object position) {
    // Unboxing to int means a null argument throws NullPointerException instead of reaching
    // setPosition.
    fragment.setPosition(((Integer) position).intValue());
  }
}
