// Stands in for Google Play services' com.google.android.gms.analytics.GoogleAnalytics: gives
// trackers that record what they send instead of sending it.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /**
     * Play services reads the tracker setup from this XML resource; this stub only turns the id
     * number into the tracking id.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker(String.valueOf(configResId));
    }
}
