/*
 * Relays the four invitation callbacks (displayed, accepted, declined, deferred) to managed code
 * through the Mono for Android runtime. The methods are registered once at class load. Each public
 * method forwards its arguments unchanged to a native method bound to that registration.
 * Construction activates the matching managed object.
 */
package mono.com.zalbetia.digital.mobilesdk;

public class MDInvitationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zalbetia.digital.mobilesdk.MDInvitationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entry format: native name, JNI signature, handler getter, invoker type. The deferred
		// entry's signature has a second String to match its extra parameter.
		__md_methods = 
			"n_onInvitationAccepted:(JLjava/lang/String;)V:GetOnInvitationAccepted_JLjava_lang_String_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInvitationListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInvitationDeclined:(JLjava/lang/String;)V:GetOnInvitationDeclined_JLjava_lang_String_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInvitationListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInvitationDeferred:(JLjava/lang/String;Ljava/lang/String;)V:GetOnInvitationDeferred_JLjava_lang_String_Ljava_lang_String_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInvitationListenerInvoker, ZalbetiaAndroidBinding\n" +
			"n_onInvitationDisplayed:(JLjava/lang/String;)V:GetOnInvitationDisplayed_JLjava_lang_String_Handler:Com.Zalbetia.Digital.Mobilesdk.IMDInvitationListenerInvoker, ZalbetiaAndroidBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Zalbetia.Digital.Mobilesdk.IMDInvitationListenerImplementor, ZalbetiaAndroidBinding", MDInvitationListenerImplementor.class, __md_methods);
	}
	
	public MDInvitationListenerImplementor ()
	{
		super ();
		// The exact-class check leaves activation of Java subclasses to their own constructors.
		if (getClass () == MDInvitationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zalbetia.Digital.Mobilesdk.IMDInvitationListenerImplementor, ZalbetiaAndroidBinding", "", this, new java.lang.Object[] {  });
	}
	
	public void onInvitationAccepted (long p0, java.lang.String p1)
	{
		n_onInvitationAccepted (p0, p1);
	}
	
	private native void n_onInvitationAccepted (long p0, java.lang.String p1);
	
	public void onInvitationDeclined (long p0, java.lang.String p1)
	{
		n_onInvitationDeclined (p0, p1);
	}
	
	private native void n_onInvitationDeclined (long p0, java.lang.String p1);
	
	public void onInvitationDeferred (long p0, java.lang.String p1, java.lang.String p2)
	{
		n_onInvitationDeferred (p0, p1, p2);
	}
	
	private native void n_onInvitationDeferred (long p0, java.lang.String p1, java.lang.String p2);
	
	public void onInvitationDisplayed (long p0, java.lang.String p1)
	{
		n_onInvitationDisplayed (p0, p1);
	}
	
	private native void n_onInvitationDisplayed (long p0, java.lang.String p1);
	
	private java.util.ArrayList refList;
	/**
	 * Holds references the runtime adds for this peer. The list is built lazily, and clearing
	 * leaves it allocated.
	 */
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
