/* Stand-in for the Zalbetia Digital mobile SDK (not served): the listener of an invitation's answers. */
package com.zalbetia.digital.mobilesdk;

public interface MDInvitationListener {
    void onInvitationAccepted(long formId, String formName);

    void onInvitationDeclined(long formId, String formName);

    void onInvitationDeferred(long formId, String formName, String reminder);

    void onInvitationDisplayed(long formId, String formName);
}
