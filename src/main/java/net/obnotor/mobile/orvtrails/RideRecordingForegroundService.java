/*
 * Binds a foreground service to a managed type, registering its one override, onDestroy, at class
 * load. Destruction is passed straight to managed code.
 */
package net.obnotor.mobile.orvtrails;

public class RideRecordingForegroundService
	extends crc64b13698da59bfe6f0.BoundForegroundServiceBase
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("RiderXApp.Droid.RideRecordingForegroundService, RiderXApp.Droid", RideRecordingForegroundService.class, __md_methods);
	}
	
	public RideRecordingForegroundService ()
	{
		super ();
		// Only the exact class activates its managed peer here, and subclasses handle their own.
		if (getClass () == RideRecordingForegroundService.class)
			mono.android.TypeManager.Activate ("RiderXApp.Droid.RideRecordingForegroundService, RiderXApp.Droid", "", this, new java.lang.Object[] {  });
	}
	
	/**
	 * All teardown logic lives on the managed side, and this method adds nothing before or after
	 * the native call.
	 */
	public void onDestroy ()
	{
		n_onDestroy ();
	}
	
	private native void n_onDestroy ();
	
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
