/* Stand-in for the Localytics SDK (not served), androidx flavour: the listener of location and region updates. */
package com.localytics.androidx;

import android.location.Location;

import java.util.List;

public interface LocationListener {
    void localyticsDidTriggerRegions(List regions, Region.Event event);

    void localyticsDidUpdateLocation(Location location);

    void localyticsDidUpdateMonitoredGeofences(List addedRegions, List removedRegions);
}
