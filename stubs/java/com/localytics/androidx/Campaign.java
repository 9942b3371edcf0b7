/* Stand-in for the Localytics SDK (not served), androidx flavour: a campaign, as the SDK passes it to its listeners. */
package com.localytics.androidx;

public abstract class Campaign {
}
