/* Stand-in for the Localytics SDK (not served): a campaign shown in a web view. */
package com.localytics.android;

public abstract class WebViewCampaign extends Campaign {
    protected WebViewCampaign(long campaignId, String ruleName) {
        super(campaignId, ruleName);
    }
}
