/*
 * Bridges the Localytics messaging listener callbacks from Java to a managed Mono implementation.
 * Each public interface method forwards its arguments unchanged to a private native counterpart
 * and returns that counterpart's result. The native methods are bound when the class loads: the
 * static initializer registers a method table with the Mono runtime under a managed type name. The
 * constructor activates the managed peer, and refList keeps objects handed over through
 * monodroidAddReference reachable from this instance until monodroidClearReferences empties it.
 */
package mono.com.localytics.android;

public class MessagingListenerV2Implementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidx.MessagingListenerV2
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has four colon-separated fields: the native method name,
		// its JNI signature, the handler getter name and the managed type that supplies the
		// handler. The name and signature of each entry must match a private native declaration
		// below. The trailing empty string only ends the concatenation.
		__md_methods = 
			"n_localyticsDidDismissInAppMessage:()V:GetLocalyticsDidDismissInAppMessageHandler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidDisplayInAppMessage:()V:GetLocalyticsDidDisplayInAppMessageHandler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldDelaySessionStartInAppMessages:()Z:GetLocalyticsShouldDelaySessionStartInAppMessagesHandler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldShowInAppMessage:(Lcom/localytics/androidx/InAppCampaign;)Z:GetLocalyticsShouldShowInAppMessage_Lcom_localytics_androidx_InAppCampaign_Handler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldShowPlacesPushNotification:(Lcom/localytics/androidx/PlacesCampaign;)Z:GetLocalyticsShouldShowPlacesPushNotification_Lcom_localytics_androidx_PlacesCampaign_Handler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldShowPushNotification:(Lcom/localytics/androidx/PushCampaign;)Z:GetLocalyticsShouldShowPushNotification_Lcom_localytics_androidx_PushCampaign_Handler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillDismissInAppMessage:()V:GetLocalyticsWillDismissInAppMessageHandler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillDisplayInAppMessage:(Lcom/localytics/androidx/InAppCampaign;Lcom/localytics/androidx/InAppConfiguration;)Lcom/localytics/androidx/InAppConfiguration;:GetLocalyticsWillDisplayInAppMessage_Lcom_localytics_androidx_InAppCampaign_Lcom_localytics_androidx_InAppConfiguration_Handler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillShowPlacesPushNotification:(Landroidx/core/app/NotificationCompat$Builder;Lcom/localytics/androidx/PlacesCampaign;)Landroidx/core/app/NotificationCompat$Builder;:GetLocalyticsWillShowPlacesPushNotification_Landroidx_core_app_NotificationCompat_Builder_Lcom_localytics_androidx_PlacesCampaign_Handler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillShowPushNotification:(Landroidx/core/app/NotificationCompat$Builder;Lcom/localytics/androidx/PushCampaign;)Landroidx/core/app/NotificationCompat$Builder;:GetLocalyticsWillShowPushNotification_Landroidx_core_app_NotificationCompat_Builder_Lcom_localytics_androidx_PushCampaign_Handler:LocalyticsXamarin.Android.IMessagingListenerV2Invoker, LocalyticsXamarin.Android\n" +
			"";
		// This runs once, at class load, so the table is registered before any instance exists and
		// before any forwarding method can call its native counterpart.
		mono.android.Runtime.register ("LocalyticsXamarin.Android.Localytics+IMessagingListenerV2Implementor, LocalyticsXamarin.Android", MessagingListenerV2Implementor.class, __md_methods);
	}
	
	public MessagingListenerV2Implementor ()
	{
		super ();
		// Activation happens only when this exact class is instantiated. For a subclass instance
		// getClass() differs, so this call is skipped. The empty string and empty array pass no
		// constructor signature and no arguments.
		if (getClass () == MessagingListenerV2Implementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.Localytics+IMessagingListenerV2Implementor, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	public void localyticsDidDismissInAppMessage ()
	{
		// Every forwarding method below follows this pattern: there are no checks or conversions,
		// arguments including null are passed as they are, and any native result is returned
		// unchanged.
		n_localyticsDidDismissInAppMessage ();
	}

	private native void n_localyticsDidDismissInAppMessage ();


	public void localyticsDidDisplayInAppMessage ()
	{
		n_localyticsDidDisplayInAppMessage ();
	}

	private native void n_localyticsDidDisplayInAppMessage ();


	public boolean localyticsShouldDelaySessionStartInAppMessages ()
	{
		// The true or false answer comes entirely from the managed side; this method adds no
		// default of its own.
		return n_localyticsShouldDelaySessionStartInAppMessages ();
	}

	private native boolean n_localyticsShouldDelaySessionStartInAppMessages ();


	public boolean localyticsShouldShowInAppMessage (com.localytics.androidx.InAppCampaign p0)
	{
		// The campaign is passed straight through, so the decision to show or suppress rests only
		// on the native result.
		return n_localyticsShouldShowInAppMessage (p0);
	}

	private native boolean n_localyticsShouldShowInAppMessage (com.localytics.androidx.InAppCampaign p0);


	public boolean localyticsShouldShowPlacesPushNotification (com.localytics.androidx.PlacesCampaign p0)
	{
		return n_localyticsShouldShowPlacesPushNotification (p0);
	}

	private native boolean n_localyticsShouldShowPlacesPushNotification (com.localytics.androidx.PlacesCampaign p0);


	public boolean localyticsShouldShowPushNotification (com.localytics.androidx.PushCampaign p0)
	{
		return n_localyticsShouldShowPushNotification (p0);
	}

	private native boolean n_localyticsShouldShowPushNotification (com.localytics.androidx.PushCampaign p0);


	public void localyticsWillDismissInAppMessage ()
	{
		n_localyticsWillDismissInAppMessage ();
	}

	private native void n_localyticsWillDismissInAppMessage ();


	public com.localytics.androidx.InAppConfiguration localyticsWillDisplayInAppMessage (com.localytics.androidx.InAppCampaign p0, com.localytics.androidx.InAppConfiguration p1)
	{
		// This returns whatever InAppConfiguration the native call produces, which need not be the
		// p1 instance it was given.
		return n_localyticsWillDisplayInAppMessage (p0, p1);
	}

	private native com.localytics.androidx.InAppConfiguration n_localyticsWillDisplayInAppMessage (com.localytics.androidx.InAppCampaign p0, com.localytics.androidx.InAppConfiguration p1);


	public androidx.core.app.NotificationCompat.Builder localyticsWillShowPlacesPushNotification (androidx.core.app.NotificationCompat.Builder p0, com.localytics.androidx.PlacesCampaign p1)
	{
		// The returned builder comes from the native side, which may hand back p0 itself or a
		// different builder.
		return n_localyticsWillShowPlacesPushNotification (p0, p1);
	}

	private native androidx.core.app.NotificationCompat.Builder n_localyticsWillShowPlacesPushNotification (androidx.core.app.NotificationCompat.Builder p0, com.localytics.androidx.PlacesCampaign p1);


	public androidx.core.app.NotificationCompat.Builder localyticsWillShowPushNotification (androidx.core.app.NotificationCompat.Builder p0, com.localytics.androidx.PushCampaign p1)
	{
		// This works the same way as the places variant above, but takes a PushCampaign as the
		// second argument.
		return n_localyticsWillShowPushNotification (p0, p1);
	}

	private native androidx.core.app.NotificationCompat.Builder n_localyticsWillShowPushNotification (androidx.core.app.NotificationCompat.Builder p0, com.localytics.androidx.PushCampaign p1);

	/**
	 * The list is created lazily on the first added reference and stays null until then.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The null check means an instance that never receives a reference never allocates a list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are accepted, and no single item is ever removed; entries leave only when the
		// whole list is cleared.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// When nothing was ever added, refList is still null and clearing does nothing. Otherwise
		// clear() empties the list but keeps the same list object for later additions.
		if (refList != null)
			refList.clear ();
	}
}
