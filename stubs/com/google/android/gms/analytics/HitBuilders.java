// Stand-in for Google Analytics.
package com.google.android.gms.analytics;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public String build() { return "screenview"; }
    }
}
