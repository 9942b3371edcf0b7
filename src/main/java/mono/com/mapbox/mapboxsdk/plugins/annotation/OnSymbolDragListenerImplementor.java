/*
 * Bridges the Java symbol-drag listener interface to a managed .NET peer through the Mono Android
 * runtime. When the class loads, the static initializer registers the class with its table of
 * native methods. The constructor then activates the matching managed object, and each of the
 * three drag callbacks passes its Symbol straight to a native method on the managed side. The
 * reference list holds strong references to Java objects so they stay reachable for that peer.
 */
package mono.com.mapbox.mapboxsdk.plugins.annotation;


public class OnSymbolDragListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.mapboxsdk.plugins.annotation.OnSymbolDragListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-separated entry pairs a native method and its JNI signature with a handler
		// name and the managed type that supplies it; the trailing empty string only closes the
		// concatenation.
		__md_methods = 
			"n_onAnnotationDrag:(Lcom/mapbox/mapboxsdk/plugins/annotation/Symbol;)V:GetOnAnnotationDrag_Lcom_mapbox_mapboxsdk_plugins_annotation_Symbol_Handler:Com.Mapbox.Mapboxsdk.Plugins.Annotation.IOnSymbolDragListenerInvoker, com.mapbox.mapboxsdk.mapbox_android_plugin_annotation\n" +
			"n_onAnnotationDragFinished:(Lcom/mapbox/mapboxsdk/plugins/annotation/Symbol;)V:GetOnAnnotationDragFinished_Lcom_mapbox_mapboxsdk_plugins_annotation_Symbol_Handler:Com.Mapbox.Mapboxsdk.Plugins.Annotation.IOnSymbolDragListenerInvoker, com.mapbox.mapboxsdk.mapbox_android_plugin_annotation\n" +
			"n_onAnnotationDragStarted:(Lcom/mapbox/mapboxsdk/plugins/annotation/Symbol;)V:GetOnAnnotationDragStarted_Lcom_mapbox_mapboxsdk_plugins_annotation_Symbol_Handler:Com.Mapbox.Mapboxsdk.Plugins.Annotation.IOnSymbolDragListenerInvoker, com.mapbox.mapboxsdk.mapbox_android_plugin_annotation\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Mapboxsdk.Plugins.Annotation.IOnSymbolDragListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_plugin_annotation", OnSymbolDragListenerImplementor.class, __md_methods);
	}


	public OnSymbolDragListenerImplementor ()
	{
		super ();
		// Activation runs only when the instance is exactly this class, so for a subclass this
		// constructor skips activating this managed type.
		if (getClass () == OnSymbolDragListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Mapboxsdk.Plugins.Annotation.IOnSymbolDragListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_plugin_annotation", "", this, new java.lang.Object[] {  });
	}


	public void onAnnotationDrag (com.mapbox.mapboxsdk.plugins.annotation.Symbol symbol)
	{
		n_onAnnotationDrag (symbol);
	}

	private native void n_onAnnotationDrag (com.mapbox.mapboxsdk.plugins.annotation.Symbol symbol);


	public void onAnnotationDragFinished (com.mapbox.mapboxsdk.plugins.annotation.Symbol symbol)
	{
		n_onAnnotationDragFinished (symbol);
	}

	private native void n_onAnnotationDragFinished (com.mapbox.mapboxsdk.plugins.annotation.Symbol symbol);


	public void onAnnotationDragStarted (com.mapbox.mapboxsdk.plugins.annotation.Symbol symbol)
	{
		n_onAnnotationDragStarted (symbol);
	}

	private native void n_onAnnotationDragStarted (com.mapbox.mapboxsdk.plugins.annotation.Symbol symbol);

	private java.util.ArrayList refList;
	/**
	 * Objects added here cannot be garbage collected until monodroidClearReferences empties the
	 * list, which is created on first use.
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
