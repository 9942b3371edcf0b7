/*
 * Passes refreshed inbox campaign lists from Java to a managed listener. The single callback
 * forwards the list to a native method that the static initializer registers with the Mono
 * runtime, and the constructor activates the managed peer.
 */
package mono.com.localytics.androidx;

public class InboxRefreshListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidx.InboxRefreshListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_localyticsRefreshedInboxCampaigns:(Ljava/util/List;)V:GetLocalyticsRefreshedInboxCampaigns_Ljava_util_List_Handler:LocalyticsXamarin.Android.IInboxRefreshListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.IInboxRefreshListenerImplementor, LocalyticsXamarin.Android", InboxRefreshListenerImplementor.class, __md_methods);
	}


	public InboxRefreshListenerImplementor ()
	{
		super ();
		if (getClass () == InboxRefreshListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.IInboxRefreshListenerImplementor, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The list is passed on exactly as received, with no copying or null check in this class.
	 */
	public void localyticsRefreshedInboxCampaigns (java.util.List p0)
	{
		n_localyticsRefreshedInboxCampaigns (p0);
	}

	private native void n_localyticsRefreshedInboxCampaigns (java.util.List p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept. Adding the same object twice stores it twice, and nothing is
		// removed until monodroidClearReferences runs.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
