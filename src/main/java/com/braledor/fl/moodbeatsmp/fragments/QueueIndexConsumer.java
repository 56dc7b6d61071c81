package com.braledor.fl.moodbeatsmp.fragments;

final class QueueIndexConsumer implements e.c.b_2 {
  private final QueueFragment fragment;

  private QueueIndexConsumer(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.b_2 create(QueueFragment fragment) {
    return new QueueIndexConsumer(fragment);
  }

  @Override
  public void a(Object index) {
    // The argument must be an Integer, or this throws ClassCastException before setIndex is
    // reached.
    fragment.setIndex((Integer) index);
  }
}
