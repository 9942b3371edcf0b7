/*
 * Drives the hosts' side of three bridges under Robolectric and prints what reaches the managed
 * side. It first loads a printing managed type under the service's type name and under the form
 * listener's type name. It then walks the services the package declares and runs each one through
 * create, start, bind, unbind and destroy. Next it builds a JavaScriptClient with a printing proxy
 * listener and a delegate with fixed maps, and calls the methods a page would call. Last, it calls
 * onFormSubmitted on a form listener peer. Both loads happen before any of these calls.
 */
package com.localytics.android;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Binder;

import com.zalbetia.digital.mobilesdk.FormTriggerType;

import java.util.Arrays;
import java.util.Map;

import mono.android.ManagedType;
import mono.android.Runtime;
import mono.com.zalbetia.digital.mobilesdk.MDFormListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the hosts' part under Robolectric. It loads a managed side that prints each
 * call, runs the ride recording service as Android does, serves an in-app page's bridge as the SDK
 * does, and calls a form listener peer as its SDK does.
 */
@RunWith(RobolectricTestRunner.class)
public class RideRecordingStart {
    /**
     * Builds a managed type that prints each call with its arguments and answers like a service's
     * managed half: n_onStartCommand gets START_STICKY, n_onBind gets a new Binder, and any other
     * method gets null.
     */
    private static ManagedType printing(String typeName) {
        return (peer, method, args) -> {
            System.out.println("  managed " + typeName + " got " + method + Arrays.toString(args));
            if (method.equals("n_onStartCommand"))
                return Service.START_STICKY;
            // The Binder gives the service's onBind an IBinder to return, so bind() has something
            // to hand back; the form listener's callbacks fall through to null.
            return method.equals("n_onBind") ? new Binder() : null;
        };
    }

    @Test
    public void start() throws Exception {
        // Both assembly-qualified names get the same printing behaviour, and each output line
        // carries the name it was loaded under.
        for (String type : new String[] {"RiderXApp.Droid.RideRecordingForegroundService, RiderXApp.Droid",
                "Com.Zalbetia.Digital.Mobilesdk.IMDFormListenerImplementor, ZalbetiaAndroidBinding"})
            Runtime.load(type, printing(type));

        Application app = RuntimeEnvironment.getApplication();
        System.out.println("1. Ride recording service, from the manifest");
        // GET_SERVICES makes getPackageInfo fill the services array, which holds the services the
        // package declares.
        for (ServiceInfo declared : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            System.out.println("  declared service " + declared.name);
            Intent intent = new Intent().setClassName(app, declared.name);
            // asSubclass throws ClassCastException when a declared name is not a Service, because
            // buildService only takes Service classes.
            Class<? extends Service> type = Class.forName(declared.name).asSubclass(Service.class);
            System.out.println("  create, start, bind, unbind, destroy");
            // startCommand(0, 1) passes flags 0 and start id 1, and the steps run in the same
            // order Android uses for a service that is started and then bound.
            Robolectric.buildService(type, intent).create().startCommand(0, 1).bind().unbind().destroy();
        }

        System.out.println("2. In-app page bridge");
        // A dynamic proxy stands in for the listener and prints each method and its arguments that
        // the client forwards.
        JavaScriptClientListener listener = (JavaScriptClientListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {JavaScriptClientListener.class}, (proxy, method, args) -> {
                    System.out.println("  listener got " + method.getName() + Arrays.toString(args));
                    return null;
                });
        LocalyticsDelegate delegate = new LocalyticsDelegate() {
            // These maps feed getCustomDimensions and the identifiers part of the client's bridge
            // config.
            public Map<Integer, String> getCachedCustomDimensions() { return Map.of(0, "rider", 3, "utah"); }
            public Map<String, String> getCachedIdentifiers() { return Map.of("customer_id", "c-81"); }
            public Context getAppContext() { return app; }
        };
        InAppCampaign campaign = new InAppCampaign(1042, "first-ride", "full", "Ride Finished", Map.of("miles", 12));
        // No window is given; none of the calls below reads one.
        JavaScriptClient client = new JavaScriptClient(listener, delegate, campaign, null, new MarketingLogger());
        System.out.println("  getCampaign() = " + client.getCampaign());
        System.out.println("  getCustomDimensions() = " + client.getCustomDimensions());
        System.out.println("  page calls tagEventV2(\"Share Ride\", \"{\\\"trail\\\":\\\"ridge\\\"}\", 5)");
        // The JavaScriptClient tests show that tagEventV2 with three arguments reaches the
        // listener as tagEvent with the same name, attributes and count, here 5.
        client.tagEventV2("Share Ride", "{\"trail\":\"ridge\"}", 5L);

        System.out.println("3. Form listener peer");
        System.out.println("  SDK calls onFormSubmitted(77, \"Trail survey\", CODE)");
        // Calls the peer as the form SDK would, so the loaded printing type shows
        // n_onFormSubmitted with 77, the title and CODE.
        new MDFormListenerImplementor().onFormSubmitted(77L, "Trail survey", FormTriggerType.CODE);
    }
}
