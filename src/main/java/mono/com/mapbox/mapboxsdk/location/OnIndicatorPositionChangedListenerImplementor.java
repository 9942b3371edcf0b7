/*
 * Bridges Mapbox indicator-position callbacks from Java into the Mono managed runtime. The static
 * block registers the native method table with mono.android.Runtime. The constructor activates the
 * matching managed type. Each callback is handed to a native method.
 */
package mono.com.mapbox.mapboxsdk.location;

public class OnIndicatorPositionChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.mapboxsdk.location.OnIndicatorPositionChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature, the managed handler and the
		// invoker type, separated by colons; entries end with a newline.
		__md_methods = 
			"n_onIndicatorPositionChanged:(Lcom/mapbox/geojson/Point;)V:GetOnIndicatorPositionChanged_Lcom_mapbox_geojson_Point_Handler:Com.Mapbox.Mapboxsdk.Location.IOnIndicatorPositionChangedListenerInvoker, com.mapbox.mapboxsdk.mapbox_android_sdk\n" +
			"";
		// This runs once when the class loads, before any instance exists.
		mono.android.Runtime.register ("Com.Mapbox.Mapboxsdk.Location.IOnIndicatorPositionChangedListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_sdk", OnIndicatorPositionChangedListenerImplementor.class, __md_methods);
	}


	public OnIndicatorPositionChangedListenerImplementor ()
	{
		super ();
		// Subclasses skip this activation, so only direct instances create the managed peer here.
		if (getClass () == OnIndicatorPositionChangedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Mapboxsdk.Location.IOnIndicatorPositionChangedListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_sdk", "", this, new java.lang.Object[] {  });
	}


	public void onIndicatorPositionChanged (com.mapbox.geojson.Point p0)
	{
		// The point, even if null, goes unchanged to the native side.
		n_onIndicatorPositionChanged (p0);
	}

	private native void n_onIndicatorPositionChanged (com.mapbox.geojson.Point p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so instances that never add a reference hold none.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing drops the list's strong references to the added objects, leaving them open to
		// garbage collection.
		if (refList != null)
			refList.clear ();
	}
}
