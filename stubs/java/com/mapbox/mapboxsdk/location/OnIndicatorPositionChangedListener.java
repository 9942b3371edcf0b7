/* Stand-in for the Mapbox Maps SDK's listener (the served Maps SDK has none): the location indicator moved. */
package com.mapbox.mapboxsdk.location;

import com.mapbox.geojson.Point;

public interface OnIndicatorPositionChangedListener {
    void onIndicatorPositionChanged(Point point);
}
