/*
 * Rx callback bound to one QueueFragment that casts each emitted value to Integer and hands it to
 * the fragment's setIndex method.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueIndexConsumer implements rx.functions.Action1 {
  private final QueueFragment fragment;

  private QueueIndexConsumer(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(QueueFragment fragment) {
    return new QueueIndexConsumer(fragment);
  }

  @Override
  public void call(Object index) {
    fragment.setIndex((Integer) index);
  }
}
