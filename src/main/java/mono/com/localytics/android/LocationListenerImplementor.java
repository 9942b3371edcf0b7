/*
 * Forwards the three LocationListener callbacks (triggered regions, location updates, and geofence
 * changes) to a managed peer via the mono runtime. The static block binds the three native methods
 * from __md_methods, and the constructor activates the peer. Each callback passes its arguments
 * through unchanged, and refList keeps runtime references reachable.
 */
package mono.com.localytics.android;

import android.location.Location;

import com.localytics.android.LocationListener;
import com.localytics.android.Region;

import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LocationListenerImplementor implements IGCUserPeer, LocationListener {
    /**
     * Three entries, one for each native method, whose JNI signatures must match the declared
     * parameter types, including the nested Region$Event.
     */
    public static final String __md_methods = "n_localyticsDidTriggerRegions:(Ljava/util/List;Lcom/localytics/android/Region$Event;)V:GetLocalyticsDidTriggerRegions_Ljava_util_List_Lcom_localytics_android_Region_Event_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\nn_localyticsDidUpdateLocation:(Landroid/location/Location;)V:GetLocalyticsDidUpdateLocation_Landroid_location_Location_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\nn_localyticsDidUpdateMonitoredGeofences:(Ljava/util/List;Ljava/util/List;)V:GetLocalyticsDidUpdateMonitoredGeofences_Ljava_util_List_Ljava_util_List_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n";
    private ArrayList refList;

    private native void n_localyticsDidTriggerRegions(List regions, Region.Event event);

    private native void n_localyticsDidUpdateLocation(Location location);

    private native void n_localyticsDidUpdateMonitoredGeofences(List addedRegions, List removedRegions);

    static {
        mono.android.Runtime.register("LocalyticsXamarin.Android.ILocationListenerImplementor, LocalyticsXamarin.Android", LocationListenerImplementor.class, __md_methods);
    }

    public LocationListenerImplementor() {
        // Every instance activates its managed peer, an instance of a subclass too.
        TypeManager.Activate("LocalyticsXamarin.Android.ILocationListenerImplementor, LocalyticsXamarin.Android", "", this, new Object[0]);
    }

    /**
     * The region list and the event value pass through as received.
     */
    @Override // com.localytics.android.LocationListener
    public void localyticsDidTriggerRegions(List regions, Region.Event event) {
        n_localyticsDidTriggerRegions(regions, event);
    }

    @Override // com.localytics.android.LocationListener
    public void localyticsDidUpdateLocation(Location location) {
        n_localyticsDidUpdateLocation(location);
    }

    /**
     * Added and removed regions travel as two separate lists, and their order in the call must be
     * kept.
     */
    @Override // com.localytics.android.LocationListener
    public void localyticsDidUpdateMonitoredGeofences(List addedRegions, List removedRegions) {
        n_localyticsDidUpdateMonitoredGeofences(addedRegions, removedRegions);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object reference) {
        // Lazily allocated; repeated adds of one reference store it repeatedly.
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(reference);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        // The guard covers instances that never received a reference.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}
