package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.ObservableInt;

final class ObservableIntSetConsumer implements e.c.b_2 {
  private final ObservableInt value;

  private ObservableIntSetConsumer(ObservableInt value) {
    this.value = value;
  }

  @java.lang.Override
  public void a(java.lang.Object newValue) {
    // Unboxes the Integer for ObservableInt.set, so a null value throws NullPointerException.
    value.set((Integer) newValue);
  }

  public static e.c.b_2 create(ObservableInt value) {
    return new ObservableIntSetConsumer(value);
  }
}
