/* Stand-in for the Localytics SDK (not served), androidx flavour: an in-app campaign. */
package com.localytics.androidx;

public class InAppCampaign extends Campaign {
}
