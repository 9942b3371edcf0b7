/* Stand-in for the Localytics SDK (not served), androidx flavour: a push campaign. */
package com.localytics.androidx;

public class PushCampaign extends Campaign {
}
