/*
 * Tests PlayServicesUtils under Robolectric in three areas: which optional libraries it finds on
 * the test class path, how it reads the install referrer through a bound service, and how it
 * schedules and cancels a one-off background task. The Play Store and Play services are stood in
 * for by packages installed in the shadow package manager, and the referrer service is bound to a
 * fake service's binder. Results land in the timestamps and referrers lists, which serve as the
 * two consumers. Failures are read from the last log line under the Localytics tag.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.GetInstallReferrerService;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesUtilsTest {
    private static final String TAG = "places-sync";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Logger logger = new Logger();
    private final List<Long> timestamps = new ArrayList<>();
    private final List<String> referrers = new ArrayList<>();

    /**
     * Installs a package with a fixed long version code and the given services. The scheduling
     * tests install the services package with no services, only so that it counts as present.
     */
    private void install(String packageName, ServiceInfo... services) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(90_000_000L);
        info.services = services;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void installPlayStore(String referrer, long installBegin) {
        // A bind to this component in the store package is answered by the fake service's binder,
        // which reports the given referrer and install-begin time.
        ComponentName component = new ComponentName("com.android.vending", GetInstallReferrerService.class.getName());
        ServiceInfo service = new ServiceInfo();
        service.packageName = component.getPackageName();
        service.name = component.getClassName();
        install(component.getPackageName(), service);
        IBinder binder = new GetInstallReferrerService(referrer, installBegin).onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
    }

    private void collect() {
        // Install-begin times go to timestamps and referrer strings go to referrers.
        PlayServicesUtils.collectAttributionId(app, logger, timestamps::add, referrers::add);
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Localytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void optionalLibrariesOnTheClassPath() {
        assertTrue(PlayServicesUtils.isAttributionAvailable());
        assertTrue(PlayServicesUtils.isGCMAvailable());
        // These answers reflect only what this test class path contains.
        assertFalse(PlayServicesUtils.isFCMAvailable());
        assertFalse(PlayServicesUtils.isLocationAvailable());
        assertFalse(PlayServicesUtils.isAdvertisingAvailable());
    }

    @Test
    public void installReferrerReachesBothConsumersOnTheClientsCallback() {
        installPlayStore("utm_source=trailhead", 1_700_000_000L);
        collect();
        // Nothing has arrived yet, because the consumers run on the main looper, and only once it
        // is idled.
        assertEquals(List.of(), timestamps);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1_700_000_000L), timestamps);
        assertEquals(List.of("utm_source=trailhead"), referrers);
    }

    @Test
    public void emptyReferrerGivesTheTimestampAlone() {
        // An empty referrer still delivers the timestamp but skips the referrer consumer.
        installPlayStore("", 1_700_000_500L);
        collect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1_700_000_500L), timestamps);
        assertEquals(List.of(), referrers);
    }

    @Test
    public void withoutThePlayStoreNeitherConsumerRuns() {
        collect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), timestamps);
        assertEquals(List.of(), referrers);
        // With no store package installed, neither consumer runs, and only the log line shows why.
        assertEquals("Unable to set up a connection to the Play Store, suppressing check for Attribution ID", lastLog());
    }

    private List<OneoffTask> pending() {
        return GcmNetworkManager.getInstance(app).getPendingTasks();
    }

    private void schedule(String ride) {
        Bundle extras = new Bundle();
        extras.putString("ride", ride);
        // Uses network mode 1 and the shared tag. The ride extra lets a test see which call's
        // extras are kept.
        PlayServicesUtils.scheduleBackgroundTask(app, RideSyncService.class, TAG, 1, extras, logger);
    }

    private void declare(Class<?> service) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = app.getPackageName();
        info.name = service.getName();
        // Adds the class as a service of this app, which is what the manifest check in
        // scheduleBackgroundTask looks for.
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
    }

    @Test
    public void backgroundTaskIsScheduledReplacedAndCancelled() {
        install("com.google.android.gms");
        LocalyticsConfiguration.getInstance().setPlacesBackgroundServiceEnabled(true);
        declare(RideSyncService.class);
        schedule("first");
        schedule("second");
        // A second schedule under the same tag replaces the first, so one task remains and it
        // carries the extras from "second".
        assertEquals(1, pending().size());
        OneoffTask task = pending().get(0);
        // Expected values: window 0 to 30, updateCurrent true, and network 1 as passed in
        // schedule.
        assertEquals(List.of(RideSyncService.class.getName(), TAG, 0L, 30L, true, 1, "second"), List.of(task.getServiceName(), task.getTag(),
                task.getWindowStart(), task.getWindowEnd(), task.isUpdateCurrent(), task.getRequiredNetwork(), task.getExtras().getString("ride")));
        PlayServicesUtils.cancelBackgroundTask(app, TAG, RideSyncService.class, logger);
        assertEquals(List.of(), pending());
    }

    @Test
    public void eachFailingCheckSchedulesNothingAndLogsItsReason() {
        LocalyticsConfiguration.getInstance().setPlacesBackgroundServiceEnabled(true);
        declare(RideSyncService.class);
        schedule("ride");
        // Each failing check logs its own reason and schedules nothing: first the services package
        // is missing, then the background service is turned off.
        assertEquals("Unable to schedule task places-sync. Task failed due to GCM not imported or unavailable on this device.", lastLog());
        install("com.google.android.gms");
        LocalyticsConfiguration.getInstance().setPlacesBackgroundServiceEnabled(false);
        schedule("ride");
        assertEquals("Unable to schedule task places-sync. Task failed due to BackgroundService not enabled in localytics.xml", lastLog());
        assertEquals(List.of(), pending());
    }

    @Test
    public void theServiceMustBeDeclaredItselfOrAsASubclass() {
        install("com.google.android.gms");
        LocalyticsConfiguration.getInstance().setPlacesBackgroundServiceEnabled(true);
        schedule("ride");
        assertEquals("Unable to schedule task places-sync. Task failed due to Service not found in manifest", lastLog());
        assertEquals(List.of(), pending());
        // A declared subclass of the requested service class is enough to pass the manifest check.
        declare(TrailSyncService.class);
        schedule("ride");
        assertEquals(1, pending().size());
    }
}

/**
 * Minimal task service; scheduling needs only its class and its declaration.
 */
class RideSyncService extends GcmTaskService {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/**
 * Used to show that a declared subclass passes the manifest check.
 */
class TrailSyncService extends RideSyncService {
}
