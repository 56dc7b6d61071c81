package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;

final class ObservableFieldBitmapConsumer implements e.c.b_2 {
  private final ObservableField field;

  private ObservableFieldBitmapConsumer(ObservableField field) {
    this.field = field;
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    // The cast only checks that the value is a Bitmap or null; the field itself is raw and
    // untyped.
    field.set((Bitmap) value);
  }

  public static e.c.b_2 create(ObservableField field) {
    return new ObservableFieldBitmapConsumer(field);
  }
}
