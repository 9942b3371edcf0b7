/*
 * Java peer for a managed type in the Mono for Android runtime, acting as a call-to-action
 * listener. The static block registers the managed type name with a table of native methods. The
 * constructor then activates the managed instance for each new object. Each listener callback
 * passes its arguments to a native method implemented on the managed side and returns that
 * method's result. refList holds the references that the runtime asks the peer to keep.
 */
package com.localytics.android;

import mono.android.IGCUserPeer;

public class Localytics_CTAListenerImplementation
	extends CallToActionListenerAdapterV2
	implements
		IGCUserPeer
{
	/**
	 * Each newline-ended line gives a native method name, its JNI signature and a handler name,
	 * and the table ends with an empty string. Z marks a boolean return and V a void return.
	 */
	public static final String __md_methods =
			"n_localyticsShouldDeeplink:(Ljava/lang/String;Lcom/localytics/android/Campaign;)Z:GetLocalyticsShouldDeeplink_Ljava_lang_String_Lcom_localytics_android_Campaign_Handler\n" +
			"n_localyticsDidOptOut:(ZLcom/localytics/android/Campaign;)V:GetLocalyticsDidOptOut_ZLcom_localytics_android_Campaign_Handler\n" +
			"n_localyticsDidPrivacyOptOut:(ZLcom/localytics/android/Campaign;)V:GetLocalyticsDidPrivacyOptOut_ZLcom_localytics_android_Campaign_Handler\n" +
			"n_localyticsShouldPromptForLocationPermissions:(Lcom/localytics/android/Campaign;)Z:GetLocalyticsShouldPromptForLocationPermissions_Lcom_localytics_android_Campaign_Handler\n" +
			"n_localyticsShouldDeeplinkToSettings:(Landroid/content/Intent;Lcom/localytics/android/Campaign;)Z:GetLocalyticsShouldDeeplinkToSettings_Landroid_content_Intent_Lcom_localytics_android_Campaign_Handler\n" +
			"";
	static {
		// Runs once when the class loads, so the native methods are bound before any instance
		// exists or any callback runs.
		mono.android.Runtime.register ("LocalyticsXamarin.Android.Localytics+CTAListenerImplementation, LocalyticsXamarin.Android", Localytics_CTAListenerImplementation.class, __md_methods);
	}


	public Localytics_CTAListenerImplementation ()
	{
		super ();
		// Every construction activates the managed peer with no arguments, a subclass's too.
		mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.Localytics+CTAListenerImplementation, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	public boolean localyticsShouldDeeplink (java.lang.String p0, com.localytics.android.Campaign p1)
	{
		// The managed implementation's boolean goes straight back to the SDK, which decides
		// whether to deeplink.
		return n_localyticsShouldDeeplink (p0, p1);
	}

	private native boolean n_localyticsShouldDeeplink (java.lang.String p0, com.localytics.android.Campaign p1);


	public void localyticsDidOptOut (boolean p0, com.localytics.android.Campaign p1)
	{
		n_localyticsDidOptOut (p0, p1);
	}

	private native void n_localyticsDidOptOut (boolean p0, com.localytics.android.Campaign p1);


	public void localyticsDidPrivacyOptOut (boolean p0, com.localytics.android.Campaign p1)
	{
		n_localyticsDidPrivacyOptOut (p0, p1);
	}

	private native void n_localyticsDidPrivacyOptOut (boolean p0, com.localytics.android.Campaign p1);


	public boolean localyticsShouldPromptForLocationPermissions (com.localytics.android.Campaign p0)
	{
		return n_localyticsShouldPromptForLocationPermissions (p0);
	}

	private native boolean n_localyticsShouldPromptForLocationPermissions (com.localytics.android.Campaign p0);


	public boolean localyticsShouldDeeplinkToSettings (android.content.Intent p0, com.localytics.android.Campaign p1)
	{
		return n_localyticsShouldDeeplinkToSettings (p0, p1);
	}

	private native boolean n_localyticsShouldDeeplinkToSettings (android.content.Intent p0, com.localytics.android.Campaign p1);

	/**
	 * Created on the first monodroidAddReference call. Objects in it stay strongly reachable from
	 * this peer until they are cleared.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse. Calling this before any reference is added
		// does nothing.
		if (refList != null)
			refList.clear ();
	}
}
