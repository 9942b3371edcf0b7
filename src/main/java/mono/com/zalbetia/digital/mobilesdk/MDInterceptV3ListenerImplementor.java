/*
 * Relays each intercept callback the SDK makes on this Java object to managed code through the
 * Mono for Android runtime. When the class loads, the static block registers the four native
 * methods. Each public callback then passes its arguments unchanged to its native twin. The
 * constructor creates the paired managed object, and the reference list keeps objects the runtime
 * links to this peer reachable from Java.
 */
package mono.com.zalbetia.digital.mobilesdk;

public class MDInterceptV3ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zalbetia.digital.mobilesdk.MDInterceptV3Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds the native method name, its JNI signature, the managed
		// handler getter and the invoker type that supplies it. The final empty string only ends
		// the concatenation.
		__md_methods = 
			"n_onInterceptAccepted:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetonInterceptV3Accepted_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptV3ListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInterceptDeclined:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetonInterceptV3Declined_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptV3ListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInterceptDeferred:(JLjava/lang/String;Ljava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetonInterceptV3Deferred_JLjava_lang_String_Ljava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptV3ListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInterceptDisplayed:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetonInterceptV3Displayed_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptV3ListenerInvoker, ZalbetiaAndroidBinding\n" +
			"";
		// The n_ methods have no binding until this call has run, so no callback may reach them
		// before class initialization finishes.
		mono.android.Runtime.register ("Com.Zalbetia.Digital.Mobilesdk.IMDInterceptV3ListenerImplementor, ZalbetiaAndroidBinding", MDInterceptV3ListenerImplementor.class, __md_methods);
	}
	
	public MDInterceptV3ListenerImplementor ()
	{
		super ();
		// Activation runs only when the object is exactly this class. A Java subclass activates
		// its own managed type, so no second peer of the wrong type is made.
		if (getClass () == MDInterceptV3ListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zalbetia.Digital.Mobilesdk.IMDInterceptV3ListenerImplementor, ZalbetiaAndroidBinding", "", this, new java.lang.Object[] {  });
	}
	
	public void onInterceptAccepted (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.MDEngagementType p2)
	{
		n_onInterceptAccepted (p0, p1, p2);
	}
	
	private native void n_onInterceptAccepted (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.MDEngagementType p2);
	
	public void onInterceptDeclined (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.MDEngagementType p2)
	{
		n_onInterceptDeclined (p0, p1, p2);
	}
	
	private native void n_onInterceptDeclined (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.MDEngagementType p2);
	
	public void onInterceptDeferred (long p0, java.lang.String p1, java.lang.String p2, com.zalbetia.digital.mobilesdk.MDEngagementType p3)
	{
		n_onInterceptDeferred (p0, p1, p2, p3);
	}
	
	private native void n_onInterceptDeferred (long p0, java.lang.String p1, java.lang.String p2, com.zalbetia.digital.mobilesdk.MDEngagementType p3);
	
	public void onInterceptDisplayed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.MDEngagementType p2)
	{
		n_onInterceptDisplayed (p0, p1, p2);
	}
	
	private native void n_onInterceptDisplayed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.MDEngagementType p2);
	
	/**
	 * Created on the first add, so a peer that never gets a reference keeps it null. Clearing
	 * empties the list but keeps it.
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
