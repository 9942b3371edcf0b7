/* Stand-in for the Localytics SDK (not served), androidx flavour: the display configuration of an in-app campaign. */
package com.localytics.androidx;

public class InAppConfiguration {
}
