/* Stand-in for the Localytics SDK (not served): the logger of its marketing part. */
package com.localytics.android;

public class MarketingLogger extends Logger {
}
