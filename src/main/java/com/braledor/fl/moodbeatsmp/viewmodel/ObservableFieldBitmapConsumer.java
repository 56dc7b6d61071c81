/*
 * Writes each emitted value, cast to Bitmap, into a data-binding ObservableField, which notifies
 * its listeners when the value changes; create wraps one field per consumer.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;

final class ObservableFieldBitmapConsumer implements rx.functions.Action1 {
  private final ObservableField field;

  private ObservableFieldBitmapConsumer(ObservableField field) {
    this.field = field;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    field.set((Bitmap) value);
  }

  public static rx.functions.Action1 create(ObservableField field) {
    return new ObservableFieldBitmapConsumer(field);
  }
}
