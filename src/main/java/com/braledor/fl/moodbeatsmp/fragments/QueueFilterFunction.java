package com.braledor.fl.moodbeatsmp.fragments;

final class QueueFilterFunction implements e.c.e_2 {
  private final QueueFragment fragment;

  private QueueFilterFunction(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.e_2 create(QueueFragment fragment) {
    return new QueueFilterFunction(fragment);
  }

  @Override
  public Object a(Object value) {
    // The value must be a Boolean, and the fragment's filter result is returned unchanged.
    return fragment.filter((Boolean) value);
  }
}
