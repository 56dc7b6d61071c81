/*
 * Forwards each intent it receives to a single listener, without reading the intent. ACTION holds
 * the action string of the purchases-updated broadcast.
 */
package com.braledor.fl.moodbeatsmp.inapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Play Store's "purchases updated" broadcast and tells its listener.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    public interface Listener {
        void onBroadcastReceived();
    }

    // The same listener under the name its adapter uses
    public interface BroadcastListener extends Listener {
    }

    /**
     * Fixed at construction; the receiver never replaces it.
     */
    private final Listener listener;

    public IabBroadcastReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener is allowed, and then broadcasts are ignored.
        if (listener != null) {
            listener.onBroadcastReceived();
        }
    }
}
