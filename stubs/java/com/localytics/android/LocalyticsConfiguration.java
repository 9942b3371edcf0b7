/* Stand-in for the Localytics SDK (not served): the SDK's settings, which the app gives in its localytics.xml. */
package com.localytics.android;

public class LocalyticsConfiguration {
    private static final LocalyticsConfiguration INSTANCE = new LocalyticsConfiguration();
    private volatile boolean placesBackgroundServiceEnabled;

    public static LocalyticsConfiguration getInstance() {
        return INSTANCE;
    }

    /** Off unless the app turns it on. */
    public boolean isPlacesBackgroundServiceEnabled() {
        return placesBackgroundServiceEnabled;
    }

    public void setPlacesBackgroundServiceEnabled(boolean enabled) {
        placesBackgroundServiceEnabled = enabled;
    }
}
