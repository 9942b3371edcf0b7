/* Stand-in for the Localytics SDK (not served), androidx flavour: a monitored region and its events. */
package com.localytics.androidx;

public class Region {
    public enum Event { ENTER, EXIT }
}
