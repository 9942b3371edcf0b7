/*
 * Loads one ManagedSide under the managed type names of each SDK's listener peers, then runs every
 * callback of each listener interface on a new peer through checkEveryCallback. samples gives an
 * argument for each parameter type and results gives an answer for each return type, so each test
 * first adds the types its interfaces need. The final count of recorded calls confirms that every
 * callback got through, for example 5+4+4+1+1+3 in the first test. JUnit builds a new instance for
 * each test, so the maps start from the constructor's entries every time.
 */
package mono.com;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Location;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.localytics.android.InboxCampaign;
import com.localytics.android.Localytics_CTAListenerImplementation;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.zalbetia.digital.mobilesdk.FormTriggerType;
import com.zalbetia.digital.mobilesdk.MDEngagementType;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mono.android.ManagedSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each peer's every callback, called as its SDK calls it, reaches the loaded managed type. */
@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    /**
     * A name is namespace, then type, then assembly, and "+" joins a nested type to its outer
     * type.
     */
    private static final String LOCALYTICS = "LocalyticsXamarin.Android.";
    private static final String ASSEMBLY = ", LocalyticsXamarin.Android";
    private static final String[] LOCALYTICS_TYPES = {
            LOCALYTICS + "IAnalyticsListenerImplementor" + ASSEMBLY,
            LOCALYTICS + "ICallToActionListenerImplementor" + ASSEMBLY,
            LOCALYTICS + "InboxListAdapter+IListenerImplementor" + ASSEMBLY,
            LOCALYTICS + "IInboxRefreshListenerImplementor" + ASSEMBLY,
            LOCALYTICS + "ILocationListenerImplementor" + ASSEMBLY};

    /**
     * Keys are the declared parameter classes, so a parameter typed Map needs Map.class as its
     * key, not a concrete map class.
     */
    private final Map<Class<?>, Object> samples = new HashMap<>();
    private final Map<Class<?>, Object> results = new HashMap<>();

    /**
     * These samples are shared by all four tests; true is the default answer for callbacks that
     * return boolean.
     */
    public PeersTest() {
        samples.put(String.class, "ride-42");
        samples.put(long.class, 9_000_000_001L);
        samples.put(boolean.class, true);
        samples.put(Map.class, Map.of("trail", "ridge"));
        samples.put(List.class, List.of("region-1"));
        results.put(boolean.class, true);
    }

    @Test
    public void localyticsAndroidPeers() throws Exception {
        // One side serves all six peer types, so its methods list counts calls across all of them.
        ManagedSide side = new ManagedSide().loadAs(LOCALYTICS_TYPES)
                .loadAs(LOCALYTICS + "Localytics+CTAListenerImplementation" + ASSEMBLY);
        samples.put(com.localytics.android.Campaign.class, new InboxCampaign(7, "spring"));
        samples.put(Location.class, new Location("gps"));
        samples.put(Intent.class, new Intent("android.settings.SETTINGS"));
        samples.put(com.localytics.android.Region.Event.class, com.localytics.android.Region.Event.EXIT);
        side.checkEveryCallback(new mono.com.localytics.android.AnalyticsListenerImplementor(), com.localytics.android.AnalyticsListener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.android.CallToActionListenerImplementor(), com.localytics.android.CallToActionListener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.android.InboxListAdapter_ListenerImplementor(), com.localytics.android.InboxListAdapter.Listener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.android.InboxRefreshListenerImplementor(), com.localytics.android.InboxRefreshListener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.android.LocationListenerImplementor(), com.localytics.android.LocationListener.class, samples, results);
        // The CTA listener implementation is checked against the V2 adapter interface.
        side.checkEveryCallback(new Localytics_CTAListenerImplementation(), com.localytics.android.CallToActionListenerAdapterV2.class, samples, results);
        // 5+4+4+1+1+3 = 18, one recorded call for each callback of the six interfaces, in the
        // order they are checked.
        assertEquals(5 + 4 + 4 + 1 + 1 + 3, side.methods.size());
        // Running again with false shows that boolean returns pass the side's answer through
        // rather than a fixed value.
        results.put(boolean.class, false);
        side.checkEveryCallback(new Localytics_CTAListenerImplementation(), com.localytics.android.CallToActionListenerAdapterV2.class, samples, results);
    }

    @Test
    public void localyticsAndroidxPeers() throws Exception {
        ManagedSide side = new ManagedSide().loadAs(LOCALYTICS_TYPES)
                .loadAs(LOCALYTICS + "Localytics+IMessagingListenerV2Implementor" + ASSEMBLY);
        // A PushCampaign fills parameters declared as Campaign, because samples are matched by
        // declared type.
        samples.put(com.localytics.androidx.Campaign.class, new com.localytics.androidx.PushCampaign());
        samples.put(com.localytics.androidx.InAppCampaign.class, new com.localytics.androidx.InAppCampaign());
        samples.put(com.localytics.androidx.PlacesCampaign.class, new com.localytics.androidx.PlacesCampaign());
        samples.put(com.localytics.androidx.PushCampaign.class, new com.localytics.androidx.PushCampaign());
        samples.put(com.localytics.androidx.InAppConfiguration.class, new com.localytics.androidx.InAppConfiguration());
        samples.put(NotificationCompat.Builder.class, new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "rides"));
        samples.put(Location.class, new Location("gps"));
        samples.put(com.localytics.androidx.Region.Event.class, com.localytics.androidx.Region.Event.ENTER);
        // These callbacks return objects, so checkEveryCallback compares by identity: the peer
        // must return the very instance the side answered with.
        results.put(com.localytics.androidx.InAppConfiguration.class, new com.localytics.androidx.InAppConfiguration());
        results.put(NotificationCompat.Builder.class, new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "trails"));
        side.checkEveryCallback(new mono.com.localytics.androidx.AnalyticsListenerImplementor(), com.localytics.androidx.AnalyticsListener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.androidx.CallToActionListenerImplementor(), com.localytics.androidx.CallToActionListener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.androidx.InboxListAdapter_ListenerImplementor(), com.localytics.androidx.InboxListAdapter.Listener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.androidx.InboxRefreshListenerImplementor(), com.localytics.androidx.InboxRefreshListener.class, samples, results);
        side.checkEveryCallback(new mono.com.localytics.androidx.LocationListenerImplementor(), com.localytics.androidx.LocationListener.class, samples, results);
        // This peer sits in the android package but is checked against the androidx
        // MessagingListenerV2.
        side.checkEveryCallback(new mono.com.localytics.android.MessagingListenerV2Implementor(), com.localytics.androidx.MessagingListenerV2.class, samples, results);
        // 4+4+1+1+3+10 = 23 callbacks.
        assertEquals(4 + 4 + 1 + 1 + 3 + 10, side.methods.size());
    }

    @Test
    public void mapboxPeers() throws Exception {
        String sdk = ", com.mapbox.mapboxsdk.mapbox_android_sdk";
        ManagedSide side = new ManagedSide().loadAs(
                "Com.Mapbox.Mapboxsdk.Location.IOnIndicatorPositionChangedListenerImplementor" + sdk,
                "Com.Mapbox.Mapboxsdk.Maps.MapView+IOnDidFailLoadingTileListenerImplementor" + sdk,
                "Com.Mapbox.Mapboxsdk.Plugins.Annotation.IOnSymbolDragListenerImplementor, com.mapbox.mapboxsdk.mapbox_android_plugin_annotation");
        Point point = Point.fromLngLat(-111.65, 40.23);
        // Symbol's constructor is reached by reflection with setAccessible so that a Symbol can
        // serve as the Annotation sample.
        Constructor<Symbol> symbol = Symbol.class.getDeclaredConstructor(long.class, com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager.class, JsonObject.class, Point.class);
        symbol.setAccessible(true);
        samples.put(Point.class, point);
        // Parameters typed Annotation get this symbol, with id 3 and a null manager.
        samples.put(com.mapbox.mapboxsdk.plugins.annotation.Annotation.class, symbol.newInstance(3L, null, new JsonObject(), point));
        side.checkEveryCallback(new mono.com.mapbox.mapboxsdk.location.OnIndicatorPositionChangedListenerImplementor(), com.mapbox.mapboxsdk.location.OnIndicatorPositionChangedListener.class, samples, results);
        side.checkEveryCallback(new mono.com.mapbox.mapboxsdk.maps.MapView_OnDidFailLoadingTileListenerImplementor(), com.mapbox.mapboxsdk.maps.MapView.OnDidFailLoadingTileListener.class, samples, results);
        side.checkEveryCallback(new mono.com.mapbox.mapboxsdk.plugins.annotation.OnSymbolDragListenerImplementor(), com.mapbox.mapboxsdk.plugins.annotation.OnSymbolDragListener.class, samples, results);
        // 1+1+3 = 5 callbacks.
        assertEquals(1 + 1 + 3, side.methods.size());
    }

    @Test
    public void zalbetiaPeers() throws Exception {
        String ns = "Com.Zalbetia.Digital.Mobilesdk.", binding = ", ZalbetiaAndroidBinding";
        ManagedSide side = new ManagedSide().loadAs(ns + "IMDFeedbackListenerImplementor" + binding, ns + "IMDFormListenerImplementor" + binding,
                ns + "IMDInterceptListenerImplementor" + binding, ns + "IMDInterceptV3ListenerImplementor" + binding, ns + "IMDInvitationListenerImplementor" + binding);
        samples.put(FormTriggerType.class, FormTriggerType.INVITATION);
        samples.put(MDEngagementType.class, MDEngagementType.CHAT);
        side.checkEveryCallback(new mono.com.zalbetia.digital.mobilesdk.MDFeedbackListenerImplementor(), com.zalbetia.digital.mobilesdk.MDFeedbackListener.class, samples, results);
        side.checkEveryCallback(new mono.com.zalbetia.digital.mobilesdk.MDFormListenerImplementor(), com.zalbetia.digital.mobilesdk.MDFormListener.class, samples, results);
        side.checkEveryCallback(new mono.com.zalbetia.digital.mobilesdk.MDInterceptListenerImplementor(), com.zalbetia.digital.mobilesdk.MDInterceptListener.class, samples, results);
        side.checkEveryCallback(new mono.com.zalbetia.digital.mobilesdk.MDInterceptV3ListenerImplementor(), com.zalbetia.digital.mobilesdk.MDInterceptV3Listener.class, samples, results);
        side.checkEveryCallback(new mono.com.zalbetia.digital.mobilesdk.MDInvitationListenerImplementor(), com.zalbetia.digital.mobilesdk.MDInvitationListener.class, samples, results);
        // 1+5+4+4+4 = 18 callbacks, with the enum samples above filling the trigger and engagement
        // parameters.
        assertEquals(1 + 5 + 4 + 4 + 4, side.methods.size());
    }
}
