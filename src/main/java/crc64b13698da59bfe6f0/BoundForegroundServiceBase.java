/*
 * Java peer for a managed service base class: onBind and onStartCommand each pass straight to a
 * native method on the managed side. The static block registers the managed type name and these
 * two signatures when the class is first loaded. The constructor activates the managed object only
 * when the class is exactly this one.
 */
package crc64b13698da59bfe6f0;


public class BoundForegroundServiceBase
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two calls that a bound foreground service's base routes to managed code.
		__md_methods = 
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n" +
			"";
		mono.android.Runtime.register ("RiderXApp.Droid.BoundForegroundServiceBase, RiderXApp.Droid", BoundForegroundServiceBase.class, __md_methods);
	}


	public BoundForegroundServiceBase ()
	{
		super ();
		if (getClass () == BoundForegroundServiceBase.class)
			mono.android.TypeManager.Activate ("RiderXApp.Droid.BoundForegroundServiceBase, RiderXApp.Droid", "", this, new java.lang.Object[] {  });
	}


	public android.os.IBinder onBind (android.content.Intent p0)
	{
		return n_onBind (p0);
	}

	private native android.os.IBinder n_onBind (android.content.Intent p0);


	public int onStartCommand (android.content.Intent p0, int p1, int p2)
	{
		return n_onStartCommand (p0, p1, p2);
	}

	private native int n_onStartCommand (android.content.Intent p0, int p1, int p2);

	/**
	 * Keeps objects that the managed side adds reachable from Java. The list is created on the
	 * first add and emptied by monodroidClearReferences.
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
