/* Stand-in for the Zalbetia Digital mobile SDK (not served): the listener of an intercept's answers. */
package com.zalbetia.digital.mobilesdk;

public interface MDInterceptListener {
    void onInterceptAccepted(long interceptId, String interceptName, MDEngagementType engagementType);

    void onInterceptDeclined(long interceptId, String interceptName, MDEngagementType engagementType);

    void onInterceptDeferred(long interceptId, String interceptName, String reminder, MDEngagementType engagementType);

    void onInterceptDisplayed(long interceptId, String interceptName, MDEngagementType engagementType);
}
