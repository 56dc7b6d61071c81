/*
 * Rx callback bound to one QueueFragment that passes each emitted Integer to setPosition as a
 * primitive int.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueuePositionConsumer implements rx.functions.Action1 {
  private final QueueFragment fragment;

  private QueuePositionConsumer(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(QueueFragment fragment) {
    return new QueuePositionConsumer(fragment);
  }

  @Override
  public void call(Object position) {
    // Unboxing a null emission would throw NullPointerException here.
    fragment.setPosition(((Integer) position).intValue());
  }
}
