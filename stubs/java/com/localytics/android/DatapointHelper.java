/* Stand-in for the Localytics SDK (not served): the device's location permission level. */
package com.localytics.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

final class DatapointHelper {
    /** 0: no location permission; 1: fine or coarse location only; 2: background location too. */
    static int isLocationPermissionGranted(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return 0;
        return context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED ? 2 : 1;
    }
}
