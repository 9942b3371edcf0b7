/* Stand-in for the Localytics SDK (not served): the inbox list adapter's listener. */
package com.localytics.android;

public class InboxListAdapter {
    public interface Listener {
        void didFinishLoadingCampaigns();
    }
}
