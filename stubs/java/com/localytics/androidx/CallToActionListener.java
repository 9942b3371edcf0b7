/* Stand-in for the Localytics SDK (not served), androidx flavour: the listener of a campaign's calls to action. */
package com.localytics.androidx;

public interface CallToActionListener {
    boolean localyticsShouldDeeplink(String url, Campaign campaign);

    void localyticsDidOptOut(boolean optedOut, Campaign campaign);

    void localyticsDidPrivacyOptOut(boolean optedOut, Campaign campaign);

    boolean localyticsShouldPromptForLocationPermissions(Campaign campaign);
}
