/* Stand-in for the Localytics SDK (not served), androidx flavour: the listener of an inbox refresh. */
package com.localytics.androidx;

import java.util.List;

public interface InboxRefreshListener {
    void localyticsRefreshedInboxCampaigns(List campaigns);
}
