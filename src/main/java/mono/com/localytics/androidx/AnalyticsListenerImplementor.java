/*
 * Hands analytics callbacks from the Java listener interface to a managed .NET peer. Each public
 * callback passes its arguments unchanged to a private native method, and the static initializer
 * registers those methods with the Mono runtime under the managed type name. The constructor
 * activates the managed peer, and the reference list keeps other Java objects reachable for it.
 */
package mono.com.localytics.androidx;

public class AnalyticsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidx.AnalyticsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-separated entry gives a native method name, its JNI signature, a handler
		// getter and the managed invoker type. The register call below reads this field, so it has
		// to be assigned first.
		__md_methods = 
			"n_localyticsDidTagEvent:(Ljava/lang/String;Ljava/util/Map;J)V:GetDidTagEvent_Ljava_lang_String_Ljava_util_Map_JHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsSessionDidOpen:(ZZZ)V:GetSessionDidOpen_ZZZHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsSessionWillClose:()V:GetSessionWillCloseHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsSessionWillOpen:(ZZZ)V:GetSessionWillOpen_ZZZHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.IAnalyticsListenerImplementor, LocalyticsXamarin.Android", AnalyticsListenerImplementor.class, __md_methods);
	}


	public AnalyticsListenerImplementor ()
	{
		super ();
		// Only the exact class activates its managed peer here, so a subclass can activate its own
		// managed type instead.
		if (getClass () == AnalyticsListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.IAnalyticsListenerImplementor, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The string, map and long reach the managed handler as given, with no null checks in this
	 * class.
	 */
	public void localyticsDidTagEvent (java.lang.String p0, java.util.Map p1, long p2)
	{
		n_localyticsDidTagEvent (p0, p1, p2);
	}

	private native void n_localyticsDidTagEvent (java.lang.String p0, java.util.Map p1, long p2);


	public void localyticsSessionDidOpen (boolean p0, boolean p1, boolean p2)
	{
		n_localyticsSessionDidOpen (p0, p1, p2);
	}

	private native void n_localyticsSessionDidOpen (boolean p0, boolean p1, boolean p2);


	public void localyticsSessionWillClose ()
	{
		n_localyticsSessionWillClose ();
	}

	private native void n_localyticsSessionWillClose ();


	public void localyticsSessionWillOpen (boolean p0, boolean p1, boolean p2)
	{
		n_localyticsSessionWillOpen (p0, p1, p2);
	}

	private native void n_localyticsSessionWillOpen (boolean p0, boolean p1, boolean p2);

	/**
	 * Created on the first added reference, so an instance that never adds one allocates no list.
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
		if (refList != null)
			refList.clear ();
	}
}
