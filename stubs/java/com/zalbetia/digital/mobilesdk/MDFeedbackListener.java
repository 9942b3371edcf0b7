/* Stand-in for the Zalbetia Digital mobile SDK (not served): the listener of submitted feedback. */
package com.zalbetia.digital.mobilesdk;

public interface MDFeedbackListener {
    void onFeedbackSubmitted(String formId, long formLocalId, String feedbackUuid);
}
