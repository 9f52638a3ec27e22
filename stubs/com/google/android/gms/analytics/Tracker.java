// Stand-in for Google Analytics: logs each hit.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {
    private final String propertyId;
    private String screenName;

    Tracker(String propertyId) { this.propertyId = propertyId; }
    public void setScreenName(String screenName) { this.screenName = screenName; }
    /**
     * Only logs under tag Analytics; Google Analytics sends the hit instead.
     */
    public void send(String hit) { Log.i("Analytics", hit + " " + propertyId + " " + screenName); }
}
