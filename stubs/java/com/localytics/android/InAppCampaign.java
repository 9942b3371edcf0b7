/* Stand-in for the Localytics SDK (not served): an in-app campaign and the event that triggered it. */
package com.localytics.android;

import java.util.Map;

public class InAppCampaign extends WebViewCampaign {
    private final String displayLocation;
    private final String eventName;
    private final Map<String, Object> eventAttributes;

    public InAppCampaign(long campaignId, String ruleName, String displayLocation, String eventName, Map<String, Object> eventAttributes) {
        super(campaignId, ruleName);
        this.displayLocation = displayLocation;
        this.eventName = eventName;
        this.eventAttributes = eventAttributes;
    }

    public String getDisplayLocation() {
        return displayLocation;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getEventAttributes() {
        return eventAttributes;
    }
}
