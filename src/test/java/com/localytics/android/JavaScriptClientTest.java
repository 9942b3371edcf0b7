/*
 * Checks JavaScriptClient, the object a campaign's web page calls into, under Robolectric. Every
 * client is built from the same parts: a proxy listener that records each forwarded call in calls
 * as its name plus bracketed arguments, and a delegate that serves the dimensions and identifiers
 * maps. The tests cover the JSON the page reads (campaign, dimensions, identifiers, bridge script,
 * viewport), the gesture insets answer for each campaign type and configuration, how page actions
 * map onto listener calls, the permission getters, and the error path for null attributes.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Insets;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JavaScriptClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Dimension keys turn into prefixed JSON keys, so index 7 is read back as c7.
     */
    private final Map<Integer, String> dimensions = new HashMap<>(Map.of(0, "rider", 7, "utah", 19, "atv"));
    private final Map<String, String> identifiers = Map.of("customer_id", "c-81", "email", "r@trails.example");
    /**
     * A call with no arguments comes in with null args and is recorded as name[]. The ternary only
     * keeps the add inside one expression and returns null in both cases.
     */
    private final JavaScriptClientListener listener = (JavaScriptClientListener) Proxy.newProxyInstance(
            JavaScriptClientListener.class.getClassLoader(), new Class<?>[] {JavaScriptClientListener.class},
            (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args == null ? new Object[0] : args)) ? null : null);
    private final LocalyticsDelegate delegate = new LocalyticsDelegate() {
        public Map<Integer, String> getCachedCustomDimensions() { return dimensions; }
        public Map<String, String> getCachedIdentifiers() { return identifiers; }
        public Context getAppContext() { return app; }
    };

    /**
     * The id is above int range, so pageData can check that getCampaign writes it in full, as the
     * string 9000000001.
     */
    private static InAppCampaign inApp(String location, Map<String, Object> attributes) {
        return new InAppCampaign(9_000_000_001L, "spring-ride", location, "Ride Finished", attributes);
    }

    private JavaScriptClient client(WebViewCampaign campaign, Window window) {
        return new JavaScriptClient(listener, delegate, campaign, window, new MarketingLogger());
    }

    @Test
    public void pageData() throws Exception {
        JSONObject campaign = new JSONObject(client(inApp("full", Map.of("miles", 12)), null).getCampaign());
        assertEquals("9000000001", campaign.get("campaignId"));
        assertEquals("spring-ride", campaign.get("name"));
        assertEquals("Ride Finished", campaign.get("eventName"));
        assertEquals(12, campaign.getJSONObject("eventAttributes").get("miles"));
        // An inbox campaign's JSON holds only id and name, and the id is again a string.
        assertEquals("{\"campaignId\":\"4\",\"name\":\"inbox-rule\"}", client(new InboxCampaign(4, "inbox-rule"), null).getCampaign());

        JavaScriptClient client = client(new InboxCampaign(4, "inbox-rule"), null);
        JSONObject custom = new JSONObject(client.getCustomDimensions());
        // Three keys, one for each entry in the delegate's dimension map.
        assertEquals(3, custom.length());
        assertEquals("utah", custom.get("c7"));
        assertEquals("atv", client.getCustomDimension(19));
        // toMap compares the identifiers as a whole map, so JSON key order does not matter.
        assertEquals(identifiers, toMap(new JSONObject(client.getIdentifiers())));
        assertEquals("c-81", client.getIdentifier("customer_id"));
        assertEquals(Localytics.getLibraryVersion(), client.getLibraryVersion());

        String bridge = client.getJavaScriptBridge();
        // With no configuration set, the bridge script uses 70.0 as its percent threshold.
        assertTrue(bridge.contains("percent > 70.0 "));
        // The bridge ends by calling a function with a JSON config. The text after the last "})("
        // with the final character dropped is that config.
        String config = bridge.substring(bridge.lastIndexOf("})(") + 3, bridge.length() - 1);
        assertEquals("c-81", new JSONObject(config).getJSONObject("identifiers").get("customer_id"));
        assertEquals("inbox-rule", new JSONObject(config).getJSONObject("campaign").get("name"));
        // The configuration's first value, 25, replaces 70.0 in the bridge built on the next call.
        client.setWebviewConfiguration(new InAppConfiguration(25f, true));
        assertTrue(client.getJavaScriptBridge().contains("percent > 25.0 "));

        // Width and height are written with six decimals.
        assertTrue(client.getViewportAdjuster(360f, 640f).contains("'width=360.000000, height=640.000000, user-scalable=no"));
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as its decimal separator, so this checks that the
        // adjuster still writes 360.500000 with a dot. The finally block restores the default
        // locale for the other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertTrue(client.getViewportAdjuster(360.5f, 640f).contains("'width=360.500000, height=640.000000, user-scalable=no"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // keys() returns an Iterator, so the method reference serves as an Iterable for this one
        // loop.
        for (String key : (Iterable<String>) json::keys)
            map.put(key, json.get(key));
        return map;
    }

    @Test
    public void gestureInsets() throws Exception {
        // A full in-app campaign with no window and no configuration gives {}. An inbox campaign,
        // or a full one whose configuration's second value is false, gives top 0.
        assertEquals("{}", client(inApp("full", Map.of()), null).getSystemGestureInsets());
        assertEquals("{\"top\":0}", client(new InboxCampaign(4, "inbox-rule"), null).getSystemGestureInsets());
        JavaScriptClient notInNotch = client(inApp("full", Map.of()), null);
        notInNotch.setWebviewConfiguration(new InAppConfiguration(70f, false));
        assertEquals("{\"top\":0}", notInNotch.getSystemGestureInsets());

        // A real activity window gives decor-view root insets that the client can measure.
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        // A center campaign still gets {} even when a window is present.
        assertEquals("{}", client(inApp("center", Map.of()), window).getSystemGestureInsets());
        WindowInsets root = window.getDecorView().getRootWindowInsets();
        Insets measured = root.getSystemGestureInsets();
        JavaScriptClient inNotch = client(inApp("full", Map.of()), window);
        inNotch.setWebviewConfiguration(new InAppConfiguration(70f, true));
        JSONObject kept = new JSONObject(inNotch.getSystemGestureInsets());
        // With a window and the second flag true, the client reports each measured gesture inset
        // side by side.
        assertEquals(List.of(measured.left, measured.top, measured.right, measured.bottom),
                List.of(kept.get("left"), kept.get("top"), kept.get("right"), kept.get("bottom")));
    }

    @Test
    public void actionsReachTheListener() {
        JavaScriptClient client = client(inApp("full", Map.of()), null);
        client.navigate("https://trails.example/map");
        client.deeplinkToSettings();
        client.deeplinkToNotificationSettings("app://n");
        client.promptForLocationPermissions();
        client.promptForLocationAlwaysPermissions("app://a");
        client.promptForLocationWhenInUsePermissions();
        client.tagClickEvent("cta");
        client.tagEventV2("Ride");
        client.tagEventV2("Ride", "{\"m\":1}");
        client.tagEventV2("Ride", "{}", 25L);
        client.nativeTagEvent("Ride", "{}", null);
        client.setCustomerEmail("r@trails.example");
        client.setCustomerFirstName("Rae");
        client.setCustomerLastName("Ridge");
        client.setCustomerFullName("Rae Ridge");
        client.setOptedOut(true);
        client.setOptedOut(false, true);
        client.setPrivacyOptedOut(true);
        client.setPrivacyOptedOut(true, false);
        client.setCustomDimension(3L, "dirt");
        client.setProfileAttribute("bike", "kx");
        client.setProfileAttribute("bike", "kx", "org");
        client.deleteProfileAttribute("bike");
        client.addProfileAttributesToSet("trails", "moab");
        client.removeProfileAttributesFromSet("trails", "moab", "org");
        client.decrementProfileAttribute("rides", "1");
        client.incrementProfileAttribute("rides", "2");
        // Entries line up one for one with the calls above. Notification settings become
        // deeplinkToSettings with true. promptForLocationPermissions becomes the Always prompt
        // with null. A tagEventV2 with no count gives 0, while nativeTagEvent keeps null. Profile
        // calls that omit a scope get app.
        assertEquals(List.of("navigate[https://trails.example/map]", "deeplinkToSettings[null, false]", "deeplinkToSettings[app://n, true]",
                "promptForLocationAlwaysPermissions[null]", "promptForLocationAlwaysPermissions[app://a]", "promptForLocationWhenInUsePermissions[null]",
                "tagClickEvent[cta]", "tagEvent[Ride, null, 0]", "tagEvent[Ride, {\"m\":1}, 0]", "tagEvent[Ride, {}, 25]", "tagEvent[Ride, {}, null]",
                "setCustomerEmail[r@trails.example]", "setCustomerFirstName[Rae]", "setCustomerLastName[Ridge]", "setCustomerFullName[Rae Ridge]",
                "setOptedOut[true, null]", "setOptedOut[false, true]", "setPrivacyOptedOut[true, null]", "setPrivacyOptedOut[true, false]",
                "setCustomDimension[3, dirt]", "setProfileAttribute[bike, kx, app]", "setProfileAttribute[bike, kx, org]", "deleteProfileAttribute[bike, app]",
                "addProfileAttributesToSet[trails, moab, app]", "removeProfileAttributesFromSet[trails, moab, org]",
                "decrementProfileAttribute[rides, 1, app]", "incrementProfileAttribute[rides, 2, app]"), calls);

        calls.clear();
        // close does not reach the listener straight away; the listener sees it only once the main
        // looper is idled.
        client.close();
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("close[]"), calls);
    }

    @Test
    public void permissionStatus() {
        JavaScriptClient client = client(new InboxCampaign(4, "inbox-rule"), null);
        // With no permissions granted, both getters are false.
        assertEquals(List.of(false, false), List.of(client.getLocationAuthorizationStatus(), client.getLocationBackgroundAuthorizationStatus()));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(List.of(true, false), List.of(client.getLocationAuthorizationStatus(), client.getLocationBackgroundAuthorizationStatus()));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        assertEquals(List.of(false, true), List.of(client.getLocationAuthorizationStatus(), client.getLocationBackgroundAuthorizationStatus()));

        // Notifications read as enabled until the shadow notification manager is told otherwise.
        assertTrue(client.getNotificationAuthorizationStatus());
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(client.getNotificationAuthorizationStatus());
    }

    @Test
    public void nullEventAttributesGiveAnEmptyObjectAndLogTheError() {
        // A null attributes map makes getEventAttributes return {} and log an error under the
        // Localytics tag, with the NullPointerException attached.
        assertEquals("{}", client(inApp("full", null), null).getEventAttributes());
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Localytics").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("[JS] convertAttributes exception", logged.msg);
        assertTrue(logged.throwable instanceof NullPointerException);
    }
}
