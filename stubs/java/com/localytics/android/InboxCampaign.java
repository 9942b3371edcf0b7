/* Stand-in for the Localytics SDK (not served): an inbox campaign. */
package com.localytics.android;

public class InboxCampaign extends WebViewCampaign {
    public InboxCampaign(long campaignId, String ruleName) {
        super(campaignId, ruleName);
    }
}
