package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.rxiapbilling.model.PurchaseResult;

import e.c.b_2;

/**
 * Passes each PurchaseResult to activity.handlePurchase; any other type throws ClassCastException
 * before reaching it.
 */
final class InAppResultConsumer implements b_2 {
  private final InAppActivity activity;

  private InAppResultConsumer(InAppActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(InAppActivity activity) {
    return new InAppResultConsumer(activity);
  }

  @Override public void a(Object o) {
    activity.handlePurchase((PurchaseResult) o);
  }
}
