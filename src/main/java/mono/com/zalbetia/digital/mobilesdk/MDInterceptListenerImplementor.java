/*
 * Relays four intercept callbacks (accepted, declined, deferred, displayed) from Java to managed
 * handlers through the mono.android runtime. The static block registers a method table at class
 * load, which binds the native methods. The constructor then activates the managed peer for direct
 * instances. Each callback forwards its arguments, including the MDEngagementType, unchanged to
 * its native counterpart. The refList field keeps objects supplied by the runtime reachable until
 * they are cleared.
 */
package mono.com.zalbetia.digital.mobilesdk;

public class MDInterceptListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.zalbetia.digital.mobilesdk.MDInterceptListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries follow the pattern name:JNI signature:handler:invoker type with assembly. A
		// changed parameter list must be changed in both the entry and the native declaration, or
		// the two no longer match.
		__md_methods = 
			"n_onInterceptAccepted:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetOnInterceptAccepted_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInterceptDeclined:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetOnInterceptDeclined_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInterceptDeferred:(JLjava/lang/String;Ljava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetOnInterceptDeferred_JLjava_lang_String_Ljava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInterceptDisplayed:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/MDEngagementType;)V:GetOnInterceptDisplayed_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_MDEngagementType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInterceptListenerInvoker, ZalbetiaAndroidBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Zalbetia.Digital.Mobilesdk.IMDInterceptListenerImplementor, ZalbetiaAndroidBinding", MDInterceptListenerImplementor.class, __md_methods);
	}
	
	public MDInterceptListenerImplementor ()
	{
		super ();
		// getClass() returns the subclass for derived instances, so only an exact
		// MDInterceptListenerImplementor is activated from this constructor.
		if (getClass () == MDInterceptListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zalbetia.Digital.Mobilesdk.IMDInterceptListenerImplementor, ZalbetiaAndroidBinding", "", this, new java.lang.Object[] {  });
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
	

	/**
	 * This is the only callback that takes two Strings before the engagement type, which gives the
	 * signature (JLjava/lang/String;Ljava/lang/String;Lcom/.../MDEngagementType;)V.
	 */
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
	 * Holds strong references from this Java object to each added object, so those objects stay
	 * reachable on the Java side until the list is cleared.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Clears the entries but leaves the list allocated for later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
