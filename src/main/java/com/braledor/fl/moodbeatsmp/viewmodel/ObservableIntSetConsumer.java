/*
 * Stores each emitted Integer in the wrapped ObservableInt, one consumer per field via create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.ObservableInt;

final class ObservableIntSetConsumer implements rx.functions.Action1 {
  private final ObservableInt value;

  private ObservableIntSetConsumer(ObservableInt value) {
    this.value = value;
  }

  @java.lang.Override
  public void call(java.lang.Object newValue) {
    // Unboxing to int means a null emission throws NullPointerException here.
    value.set((Integer) newValue);
  }

  public static rx.functions.Action1 create(ObservableInt value) {
    return new ObservableIntSetConsumer(value);
  }
}
