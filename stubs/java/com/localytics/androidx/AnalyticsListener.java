/* Stand-in for the Localytics SDK (not served), androidx flavour: the listener of sessions and tagged events. */
package com.localytics.androidx;

import java.util.Map;

public interface AnalyticsListener {
    void localyticsDidTagEvent(String eventName, Map attributes, long value);

    void localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade, boolean isResume);

    void localyticsSessionWillClose();

    void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume);
}
