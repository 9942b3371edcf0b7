/*
 * Lets a managed listener receive Mapbox tile-load failures: the static block registers this class
 * and its native method table with the Mono runtime, the constructor activates the managed
 * counterpart, and onDidFailLoadingTile hands the string straight to native code.
 */
package mono.com.mapbox.mapboxsdk.maps;

public class MapView_OnDidFailLoadingTileListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.mapboxsdk.maps.MapView.OnDidFailLoadingTileListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDidFailLoadingTile:(Ljava/lang/String;)V:GetOnDidFailLoadingTile_Ljava_lang_String_Handler:Com.Mapbox.Mapboxsdk.Maps.MapView/IOnDidFailLoadingTileListenerInvoker, com.mapbox.mapboxsdk.mapbox_android_sdk\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Mapboxsdk.Maps.MapView+IOnDidFailLoadingTileListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_sdk", MapView_OnDidFailLoadingTileListenerImplementor.class, __md_methods);
	}


	public MapView_OnDidFailLoadingTileListenerImplementor ()
	{
		super ();
		// The exact-class check means constructing a subclass does not activate this managed type
		// here.
		if (getClass () == MapView_OnDidFailLoadingTileListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Mapboxsdk.Maps.MapView+IOnDidFailLoadingTileListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_sdk", "", this, new java.lang.Object[] {  });
	}


	public void onDidFailLoadingTile (java.lang.String p0)
	{
		n_onDidFailLoadingTile (p0);
	}

	private native void n_onDidFailLoadingTile (java.lang.String p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, and clearing empties it but keeps it allocated.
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
