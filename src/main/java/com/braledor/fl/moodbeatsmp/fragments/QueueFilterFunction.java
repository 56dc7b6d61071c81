/*
 * Rx function bound to one QueueFragment: each emitted value is cast to Boolean, passed to the
 * fragment's filter method, and the result is returned.
 */
package com.braledor.fl.moodbeatsmp.fragments;

final class QueueFilterFunction implements rx.functions.Func1 {
  private final QueueFragment fragment;

  private QueueFilterFunction(QueueFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Func1 create(QueueFragment fragment) {
    return new QueueFilterFunction(fragment);
  }

  @Override
  public Object call(Object value) {
    return fragment.filter((Boolean) value);
  }
}
