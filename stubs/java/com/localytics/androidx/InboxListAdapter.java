/* Stand-in for the Localytics SDK (not served), androidx flavour: the inbox list adapter's listener. */
package com.localytics.androidx;

public class InboxListAdapter {
    public interface Listener {
        void didFinishLoadingCampaigns();
    }
}
