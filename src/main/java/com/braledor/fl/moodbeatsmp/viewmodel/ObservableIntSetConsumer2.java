/*
 * Sets the wrapped ObservableInt from each emitted Integer, with one consumer per field via
 * create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.ObservableInt;

final class ObservableIntSetConsumer2 implements rx.functions.Action1 {
  private final ObservableInt value;

  private ObservableIntSetConsumer2(ObservableInt value) {
    this.value = value;
  }

  @java.lang.Override
  public void call(java.lang.Object newValue) {
    // A null value fails on unboxing, and a non-Integer fails the cast.
    value.set((Integer) newValue);
  }

  public static rx.functions.Action1 create(ObservableInt value) {
    return new ObservableIntSetConsumer2(value);
  }
}
