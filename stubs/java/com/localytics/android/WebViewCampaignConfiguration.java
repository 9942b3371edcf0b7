/* Stand-in for the Localytics SDK (not served): the display configuration of a web view campaign. */
package com.localytics.android;

public class WebViewCampaignConfiguration {
    private final float videoConversionPercentage;

    public WebViewCampaignConfiguration(float videoConversionPercentage) {
        this.videoConversionPercentage = videoConversionPercentage;
    }

    public float getVideoConversionPercentage() {
        return videoConversionPercentage;
    }
}
