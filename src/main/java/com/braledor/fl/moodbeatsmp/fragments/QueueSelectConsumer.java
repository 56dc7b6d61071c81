/*
 * Bound to one QueueFragment, this callback casts each emitted value to Integer and passes it to
 * setIndex, the same way the index callback does.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueSelectConsumer implements rx.functions.Action1 {
  private final QueueFragment fragment;

  private QueueSelectConsumer(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(QueueFragment fragment) {
    return new QueueSelectConsumer(fragment);
  }

  @Override
  public void call(Object index) {
    fragment.setIndex((Integer) index);
  }
}
