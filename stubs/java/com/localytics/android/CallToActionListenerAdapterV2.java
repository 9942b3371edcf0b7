/* Stand-in for the Localytics SDK (not served): the base of a call-to-action listener with the settings deep link. */
package com.localytics.android;

import android.content.Intent;

public abstract class CallToActionListenerAdapterV2 implements CallToActionListener {
    public abstract boolean localyticsShouldDeeplinkToSettings(Intent intent, Campaign campaign);
}
