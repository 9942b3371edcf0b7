/*
 * Stand-in for the Xamarin.Android runtime's mono.android.IGCUserPeer, which every Java peer
 * implements so that the managed side can keep Java objects reachable.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
