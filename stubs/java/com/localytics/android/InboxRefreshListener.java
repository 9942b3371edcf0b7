/* Stand-in for the Localytics SDK (not served): the listener of an inbox refresh. */
package com.localytics.android;

import java.util.List;

public interface InboxRefreshListener {
    void localyticsRefreshedInboxCampaigns(List campaigns);
}
