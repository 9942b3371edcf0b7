/* Stand-in for the Localytics SDK (not served): a campaign, as the SDK passes it to its listeners. */
package com.localytics.android;

public abstract class Campaign {
    private final long campaignId;
    private final String ruleName;

    protected Campaign(long campaignId, String ruleName) {
        this.campaignId = campaignId;
        this.ruleName = ruleName;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public String getRuleName() {
        return ruleName;
    }
}
