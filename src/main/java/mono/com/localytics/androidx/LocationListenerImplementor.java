/*
 * Delivers location events (triggered regions, location updates and changes to monitored
 * geofences) to a managed listener. Each public callback forwards its arguments to a matching
 * native method that the static initializer registers with the Mono runtime, so the class handles
 * no callback itself and only relays it. The constructor activates the managed peer, and the
 * reference list holds Java objects for it until cleared.
 */
package mono.com.localytics.androidx;

public class LocationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidx.LocationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Region$Event in a signature is the JNI form of the nested Region.Event type that the
		// region callback takes.
		__md_methods = 
			"n_localyticsDidTriggerRegions:(Ljava/util/List;Lcom/localytics/androidx/Region$Event;)V:GetLocalyticsDidTriggerRegions_Ljava_util_List_Lcom_localytics_androidx_Region_Event_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidUpdateLocation:(Landroid/location/Location;)V:GetLocalyticsDidUpdateLocation_Landroid_location_Location_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidUpdateMonitoredGeofences:(Ljava/util/List;Ljava/util/List;)V:GetLocalyticsDidUpdateMonitoredGeofences_Ljava_util_List_Ljava_util_List_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.ILocationListenerImplementor, LocalyticsXamarin.Android", LocationListenerImplementor.class, __md_methods);
	}


	public LocationListenerImplementor ()
	{
		super ();
		if (getClass () == LocationListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.ILocationListenerImplementor, LocalyticsXamarin.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The region list and its event value go to the managed side together in one call, unchanged.
	 */
	public void localyticsDidTriggerRegions (java.util.List p0, com.localytics.androidx.Region.Event p1)
	{
		n_localyticsDidTriggerRegions (p0, p1);
	}

	private native void n_localyticsDidTriggerRegions (java.util.List p0, com.localytics.androidx.Region.Event p1);


	public void localyticsDidUpdateLocation (android.location.Location p0)
	{
		n_localyticsDidUpdateLocation (p0);
	}

	private native void n_localyticsDidUpdateLocation (android.location.Location p0);


	/**
	 * Both lists are forwarded in the order received, so swapping the arguments would swap their
	 * meaning on the managed side.
	 */
	public void localyticsDidUpdateMonitoredGeofences (java.util.List p0, java.util.List p1)
	{
		n_localyticsDidUpdateMonitoredGeofences (p0, p1);
	}

	private native void n_localyticsDidUpdateMonitoredGeofences (java.util.List p0, java.util.List p1);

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
