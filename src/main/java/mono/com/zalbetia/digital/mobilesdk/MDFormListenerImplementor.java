/*
 * Relays form lifecycle callbacks from Java to managed handlers through the mono.android runtime.
 * At class load the static block builds a method table and registers it, which binds the five
 * native methods. The constructor then ties each direct instance to its managed peer. Each
 * listener callback hands its arguments unchanged to the matching native method, so all work
 * happens on the managed side. The reference list keeps runtime-supplied objects reachable from
 * this instance until they are cleared.
 */
package mono.com.zalbetia.digital.mobilesdk;

public class MDFormListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.zalbetia.digital.mobilesdk.MDFormListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has four colon-separated fields: the native method name,
		// its JNI signature, the handler lookup name, and the managed invoker type with its
		// assembly. Each signature must match its native declaration exactly; for example
		// (JLjava/lang/String;Lcom/.../FormTriggerType;)V means a long, a String and a
		// FormTriggerType, returning void.
		__md_methods = 
			"n_onFormClosed:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/FormTriggerType;)V:GetOnFormClosed_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_FormTriggerType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onFormDismissed:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/FormTriggerType;)V:GetOnFormDismissed_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_FormTriggerType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onFormDisplayed:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/FormTriggerType;)V:GetOnFormDisplayed_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_FormTriggerType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onFormExternalUrlBlocked:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/FormTriggerType;Ljava/lang/String;)V:GetOnFormExternalUrlBlocked_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_FormTriggerType_Ljava_lang_String_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onFormSubmitted:(JLjava/lang/String;Lcom/zalbetia/digital/mobilesdk/FormTriggerType;)V:GetOnFormSubmitted_JLjava_lang_String_Lcom_zalbetia_digital_mobilesdk_FormTriggerType_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerInvoker, ZalbetiaAndroidBinding\n" +
			"";
		// Registration happens in the static initializer so the natives are bound before any
		// instance exists.
		mono.android.Runtime.register ("Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerImplementor, ZalbetiaAndroidBinding", MDFormListenerImplementor.class, __md_methods);
	}
	
	public MDFormListenerImplementor ()
	{
		super ();
		// A subclass fails this identity check, so Activate is called here only for an exact
		// MDFormListenerImplementor.
		if (getClass () == MDFormListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerImplementor, ZalbetiaAndroidBinding", "", this, new java.lang.Object[] {  });
	}
	

	public void onFormClosed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2)
	{
		n_onFormClosed (p0, p1, p2);
	}
	
	private native void n_onFormClosed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2);
	

	public void onFormDismissed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2)
	{
		n_onFormDismissed (p0, p1, p2);
	}
	
	private native void n_onFormDismissed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2);
	

	public void onFormDisplayed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2)
	{
		n_onFormDisplayed (p0, p1, p2);
	}
	
	private native void n_onFormDisplayed (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2);
	

	/**
	 * Unlike the other four callbacks this one carries a trailing String, so its table entry's
	 * signature ends with Ljava/lang/String;)V.
	 */
	public void onFormExternalUrlBlocked (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2, java.lang.String p3)
	{
		n_onFormExternalUrlBlocked (p0, p1, p2, p3);
	}
	
	private native void n_onFormExternalUrlBlocked (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2, java.lang.String p3);
	

	public void onFormSubmitted (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2)
	{
		n_onFormSubmitted (p0, p1, p2);
	}
	
	private native void n_onFormSubmitted (long p0, java.lang.String p1, com.zalbetia.digital.mobilesdk.FormTriggerType p2);

	private java.util.ArrayList refList;
	/**
	 * The list is created on the first add, so an instance that never receives a reference holds
	 * no list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Empties the list but keeps it allocated; a call before any add finds a null list and does
	 * nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
