/*
 * Passes call-to-action callbacks to a managed implementation through native methods that the
 * static initializer registers with the Mono runtime. The two opt-out callbacks return nothing.
 * The deeplink and location-prompt callbacks return the managed handler's boolean unchanged, so
 * the caller's choice rests entirely on that managed code. The constructor activates the managed
 * peer, and the reference list keeps Java objects alive for it until cleared.
 */
package mono.com.localytics.androidx;

public class CallToActionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidx.CallToActionListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two entries whose signatures end in Z are the callbacks whose boolean result goes
		// back to Java, and their native declarations below return boolean to match.
		__md_methods = 
			"n_localyticsDidOptOut:(ZLcom/localytics/androidx/Campaign;)V:GetLocalyticsDidOptOut_ZLcom_localytics_androidx_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidPrivacyOptOut:(ZLcom/localytics/androidx/Campaign;)V:GetLocalyticsDidPrivacyOptOut_ZLcom_localytics_androidx_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldDeeplink:(Ljava/lang/String;Lcom/localytics/androidx/Campaign;)Z:GetLocalyticsShouldDeeplink_Ljava_lang_String_Lcom_localytics_androidx_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldPromptForLocationPermissions:(Lcom/localytics/androidx/Campaign;)Z:GetLocalyticsShouldPromptForLocationPermissions_Lcom_localytics_androidx_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.ICallToActionListenerImplementor, LocalyticsXamarin.Android", CallToActionListenerImplementor.class, __md_methods);
	}


	public CallToActionListenerImplementor ()
	{
		super ();
		// A subclass skips this step so it can activate its own managed type instead.
		if (getClass () == CallToActionListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.ICallToActionListenerImplementor, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	public void localyticsDidOptOut (boolean p0, com.localytics.androidx.Campaign p1)
	{
		n_localyticsDidOptOut (p0, p1);
	}

	private native void n_localyticsDidOptOut (boolean p0, com.localytics.androidx.Campaign p1);


	public void localyticsDidPrivacyOptOut (boolean p0, com.localytics.androidx.Campaign p1)
	{
		n_localyticsDidPrivacyOptOut (p0, p1);
	}

	private native void n_localyticsDidPrivacyOptOut (boolean p0, com.localytics.androidx.Campaign p1);


	/**
	 * The string and campaign go to the managed side as given, and its boolean answer is returned
	 * without change.
	 */
	public boolean localyticsShouldDeeplink (java.lang.String p0, com.localytics.androidx.Campaign p1)
	{
		return n_localyticsShouldDeeplink (p0, p1);
	}

	private native boolean n_localyticsShouldDeeplink (java.lang.String p0, com.localytics.androidx.Campaign p1);


	public boolean localyticsShouldPromptForLocationPermissions (com.localytics.androidx.Campaign p0)
	{
		return n_localyticsShouldPromptForLocationPermissions (p0);
	}

	private native boolean n_localyticsShouldPromptForLocationPermissions (com.localytics.androidx.Campaign p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing drops the held references but keeps the list for later adds. If nothing was ever
	 * added, the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
