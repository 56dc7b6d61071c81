/*
 * Action1 bound to one HCActivity that casts each emitted value to a raw List and passes it to
 * that activity's setSongs.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

import rx.functions.Action1;

final class HcListConsumer implements Action1 {
  private final HCActivity activity;

  private HcListConsumer(HCActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(HCActivity activity) {
    return new HcListConsumer(activity);
  }

  @Override public void call(Object o) {
    activity.setSongs((List) o);
  }
}
