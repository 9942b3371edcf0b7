/* Stand-in for the Zalbetia Digital mobile SDK (not served): the listener of a form's life. */
package com.zalbetia.digital.mobilesdk;

public interface MDFormListener {
    void onFormClosed(long formId, String formName, FormTriggerType triggerType);

    void onFormDismissed(long formId, String formName, FormTriggerType triggerType);

    void onFormDisplayed(long formId, String formName, FormTriggerType triggerType);

    void onFormExternalUrlBlocked(long formId, String formName, FormTriggerType triggerType, String url);

    void onFormSubmitted(long formId, String formName, FormTriggerType triggerType);
}
