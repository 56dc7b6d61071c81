/*
 * Ties one BaseActivity to an IabBroadcastReceiver listener, so each received broadcast calls that
 * activity's registerAppInvites; the listener keeps a reference to the activity for as long as the
 * listener itself is held.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.inapp.IabBroadcastReceiver;

final class BroadcastReceiverListener implements IabBroadcastReceiver.BroadcastListener {
  private final BaseActivity activity;

  private BroadcastReceiverListener(BaseActivity activity) {
    this.activity = activity;
  }

  public static IabBroadcastReceiver.BroadcastListener create(BaseActivity activity) {
    return new BroadcastReceiverListener(activity);
  }

  @Override public void onBroadcastReceived() {
    activity.registerAppInvites();
  }
}
