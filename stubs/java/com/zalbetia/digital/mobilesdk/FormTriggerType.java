/* Stand-in for the Zalbetia Digital mobile SDK (not served): what opened a form. */
package com.zalbetia.digital.mobilesdk;

public enum FormTriggerType { CODE, INVITATION }
