/* Stand-in for the Zalbetia Digital mobile SDK (not served): the kind of engagement that an intercept offers. */
package com.zalbetia.digital.mobilesdk;

public enum MDEngagementType { FORM, CHAT }
