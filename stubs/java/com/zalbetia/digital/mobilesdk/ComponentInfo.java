/* Stand-in for the Zalbetia Digital mobile SDK (not served): one answered component of a feedback form, the element of FeedbackPayload. */
package com.zalbetia.digital.mobilesdk;

class ComponentInfo {
}
