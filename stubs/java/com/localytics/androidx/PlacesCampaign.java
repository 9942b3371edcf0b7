/* Stand-in for the Localytics SDK (not served), androidx flavour: a places campaign. */
package com.localytics.androidx;

public class PlacesCampaign extends Campaign {
}
