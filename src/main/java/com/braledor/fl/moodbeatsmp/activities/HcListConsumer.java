package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

import e.c.b_2;

/**
 * Hands each received List to activity.setSongs; the raw List cast leaves element types unchecked.
 */
final class HcListConsumer implements b_2 {
  private final HCActivity activity;

  private HcListConsumer(HCActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(HCActivity activity) {
    return new HcListConsumer(activity);
  }

  @Override public void a(Object o) {
    activity.setSongs((List) o);
  }
}
