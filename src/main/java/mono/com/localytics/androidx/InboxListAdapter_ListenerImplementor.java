/*
 * Relays the inbox list adapter's finished-loading callback to a managed listener through one
 * native method, which the static initializer registers with the Mono runtime. The constructor
 * then activates the managed peer.
 */
package mono.com.localytics.androidx;

public class InboxListAdapter_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidx.InboxListAdapter.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_didFinishLoadingCampaigns:()V:GetDidFinishLoadingCampaignsHandler:LocalyticsXamarin.Android.InboxListAdapter/IListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.InboxListAdapter+IListenerImplementor, LocalyticsXamarin.Android", InboxListAdapter_ListenerImplementor.class, __md_methods);
	}


	public InboxListAdapter_ListenerImplementor ()
	{
		super ();
		if (getClass () == InboxListAdapter_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.InboxListAdapter+IListenerImplementor, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The callback takes no arguments, so the managed side learns only that loading finished, not
	 * what was loaded.
	 */
	public void didFinishLoadingCampaigns ()
	{
		n_didFinishLoadingCampaigns ();
	}

	private native void n_didFinishLoadingCampaigns ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing if no reference was ever added, because the list is created only on the first
	 * add.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
