package com.braledor.fl.moodbeatsmp.fragments;

final class QueueSelectConsumer implements e.c.b_2 {
  private final QueueFragment fragment;

  private QueueSelectConsumer(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.b_2 create(QueueFragment fragment) {
    return new QueueSelectConsumer(fragment);
  }

  @Override
  public void a(Object index) {
    // Casts the argument to Integer, so a value of any other type throws ClassCastException here.
    fragment.setIndex((Integer) index);
  }
}
