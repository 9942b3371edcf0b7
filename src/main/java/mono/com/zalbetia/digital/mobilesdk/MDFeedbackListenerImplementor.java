/*
 * Forwards the single feedback callback from Java to a managed handler through the mono.android
 * runtime. onFeedbackSubmitted passes its String, long and String arguments unchanged to a native
 * method, which the static block registers when the class loads.
 */
package mono.com.zalbetia.digital.mobilesdk;

public class MDFeedbackListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.zalbetia.digital.mobilesdk.MDFeedbackListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFeedbackSubmitted:(Ljava/lang/String;JLjava/lang/String;)V:GetOnFeedbackSubmitted_Ljava_lang_String_JLjava_lang_String_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDFeedbackListenerInvoker, ZalbetiaAndroidBinding\n" +
			"";
		// Runs once at class load, before any constructor, so the native method in the table is
		// bound before an instance can receive a callback.
		mono.android.Runtime.register ("Com.Zalbetia.Digital.Mobilesdk.IMDFeedbackListenerImplementor, ZalbetiaAndroidBinding", MDFeedbackListenerImplementor.class, __md_methods);
	}
	
	public MDFeedbackListenerImplementor ()
	{
		super ();
		// Only a direct instance activates its managed peer here; for a subclass getClass()
		// returns the subclass and this call is skipped.
		if (getClass () == MDFeedbackListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zalbetia.Digital.Mobilesdk.IMDFeedbackListenerImplementor, ZalbetiaAndroidBinding", "", this, new java.lang.Object[] {  });
	}
	

	public void onFeedbackSubmitted (java.lang.String p0, long p1, java.lang.String p2)
	{
		n_onFeedbackSubmitted (p0, p1, p2);
	}
	
	private native void n_onFeedbackSubmitted (java.lang.String p0, long p1, java.lang.String p2);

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
