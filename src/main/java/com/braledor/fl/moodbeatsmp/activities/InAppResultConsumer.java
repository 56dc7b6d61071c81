/*
 * Action1 tied to one InAppActivity that casts each emitted value to PurchaseResult and passes it
 * to that activity's handlePurchase; any other type throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.rxiapbilling.model.PurchaseResult;

import rx.functions.Action1;

final class InAppResultConsumer implements Action1 {
  private final InAppActivity activity;

  private InAppResultConsumer(InAppActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(InAppActivity activity) {
    return new InAppResultConsumer(activity);
  }

  @Override public void call(Object o) {
    activity.handlePurchase((PurchaseResult) o);
  }
}
