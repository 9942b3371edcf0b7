/* Stand-in for the Localytics SDK (not served): a monitored region and its events. */
package com.localytics.android;

public class Region {
    public enum Event { ENTER, EXIT }
}
