/* Stand-in for the Localytics SDK (not served): the display configuration of an in-app campaign. */
package com.localytics.android;

public class InAppConfiguration extends WebViewCampaignConfiguration {
    private final boolean renderInNotch;

    public InAppConfiguration(float videoConversionPercentage, boolean renderInNotch) {
        super(videoConversionPercentage);
        this.renderInNotch = renderInNotch;
    }

    public boolean shouldRenderInNotch() {
        return renderInNotch;
    }
}
