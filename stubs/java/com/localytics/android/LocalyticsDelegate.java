/* Stand-in for the Localytics SDK (not served): what the SDK hands a JavaScriptClient of its cached state. */
package com.localytics.android;

import android.content.Context;

import java.util.Map;

public interface LocalyticsDelegate {
    Map<Integer, String> getCachedCustomDimensions();

    Map<String, String> getCachedIdentifiers();

    Context getAppContext();
}
