/* Stand-in for the Localytics SDK (not served): the listener that the SDK hands a JavaScriptClient for the page's actions. */
package com.localytics.android;

public interface JavaScriptClientListener {
    void close();

    void navigate(String url);

    void deeplinkToSettings(String url, boolean notificationSettings);

    void promptForLocationAlwaysPermissions(String url);

    void promptForLocationWhenInUsePermissions(String url);

    void tagClickEvent(String uri);

    void tagEvent(String name, String attributes, String customerValueIncrease);

    void setCustomerEmail(String email);

    void setCustomerFirstName(String firstName);

    void setCustomerLastName(String lastName);

    void setCustomerFullName(String fullName);

    void setOptedOut(boolean enabled, Boolean wasExplicit);

    void setPrivacyOptedOut(boolean enabled, Boolean wasExplicit);

    void setCustomDimension(long dimension, String value);

    void setProfileAttribute(String name, String value, String scope);

    void deleteProfileAttribute(String name, String scope);

    void addProfileAttributesToSet(String name, String value, String scope);

    void removeProfileAttributesFromSet(String name, String value, String scope);

    void decrementProfileAttribute(String name, String value, String scope);

    void incrementProfileAttribute(String name, String value, String scope);
}
