/*
 * Detects once, when the class is initialised, which optional Google and Android libraries are
 * present, and gates the Play Services features behind those flags. collectAttributionId reads
 * install-referrer data asynchronously and hands it to caller-supplied consumers.
 * scheduleBackgroundTask and cancelBackgroundTask drive GcmNetworkManager only when three
 * conditions all hold: the GCM classes loaded, Play Services reports availability on the device,
 * and the configuration enables the background service. The is*Available getters just return the
 * cached flags, which never change after class initialisation.
 */
package com.localytics.android;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;

abstract class PlayServicesUtils {
    /**
     * Each flag is final and set exactly once in the static block; the getters and
     * canUseGCMNetworkManager read them with no further checks.
     */
    private static final boolean ADVERTISING_IN_CLASSPATH;
    private static final boolean ATTRIBUTION_IN_CLASSPATH;
    private static final boolean FCM_IN_CLASSPATH;
    private static final boolean GCM_IN_CLASSPATH;
    private static final boolean LOCATION_IN_CLASSPATH;

    // Detect which optional libraries are present on the classpath
    static {
        boolean gcmAvailable = false;
        // Starts true and is cleared in the catch, the reverse of the other flags, which start
        // false and are set after a successful lookup; both patterns give true only when
        // Class.forName succeeds.
        boolean attributionAvailable = true;
        boolean fcmAvailable = false;
        boolean locationAvailable = false;
        // Catching Throwable rather than only ClassNotFoundException means a class that is present
        // but fails to link or initialise also counts as absent.
        try {
            Class.forName("com.google.android.gms.gcm.GcmNetworkManager");
            gcmAvailable = true;
        } catch (Throwable ignored) {
        }
        GCM_IN_CLASSPATH = gcmAvailable;
        try {
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            fcmAvailable = true;
        } catch (Throwable ignored) {
        }
        FCM_IN_CLASSPATH = fcmAvailable;
        try {
            Class.forName("com.google.android.gms.location.LocationServices");
            locationAvailable = true;
        } catch (Throwable ignored) {
        }
        LOCATION_IN_CLASSPATH = locationAvailable;
        boolean advertisingAvailable = false;
        try {
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            advertisingAvailable = true;
        } catch (Throwable ignored) {
        }
        ADVERTISING_IN_CLASSPATH = advertisingAvailable;
        try {
            Class.forName("com.android.installreferrer.api.InstallReferrerClient");
        } catch (Throwable ignored) {
            attributionAvailable = false;
        }
        ATTRIBUTION_IN_CLASSPATH = attributionAvailable;
    }

    /**
     * Returns at once; the referrer arrives later on the client's callback, so the consumers may
     * run after this method has returned, and neither runs when the library is missing, setup
     * fails, the read throws or the timestamp is null.
     */
    static void collectAttributionId(Context context, final Logger logger, final LocalyticsConsumer<Long> timestampConsumer, final LocalyticsConsumer<String> referrerConsumer) {
        if (!isAttributionAvailable()) {
            logger.log(Logger.LogLevel.DEBUG, "The Android InstallReferrer library is unavailable, suppressing check for Attribution ID");
            return;
        }
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        // The client is ended once the referrer has been read, or the read has failed.
        client.startConnection(new InstallReferrerStateListener() {
            // Only logs; no reconnect is attempted here, so nothing is reported through this path.
            @Override // com.android.installreferrer.api.InstallReferrerStateListener
            public void onInstallReferrerServiceDisconnected() {
                logger.log(Logger.LogLevel.DEBUG, "Disconnected from the Play Store, suppressing check for Attribution ID");
            }

            @Override // com.android.installreferrer.api.InstallReferrerStateListener
            public void onInstallReferrerSetupFinished(int responseCode) {
                Long installBeginTimestampSeconds;
                String installReferrer;
                // Any response code other than OK is treated as a failed setup and nothing is
                // reported.
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    logger.log(Logger.LogLevel.DEBUG, "Unable to set up a connection to the Play Store, suppressing check for Attribution ID");
                    return;
                }
                try {
                    // getInstallReferrer is called once per field, and an exception from either
                    // call skips both consumers.
                    installBeginTimestampSeconds = client.getInstallReferrer().getInstallBeginTimestampSeconds();
                    installReferrer = client.getInstallReferrer().getInstallReferrer();
                } catch (Exception e) {
                    logger.log(Logger.LogLevel.DEBUG, "Unable to read the install referrer, suppressing check for Attribution ID");
                    return;
                } finally {
                    // Runs on the success path and the exception path alike, so the connection is
                    // already released before either consumer is called.
                    client.endConnection();
                }
                // The timestamp consumer always runs first and the referrer consumer only for a
                // non-empty string: a timestamp of 1500 with a null or empty referrer calls
                // timestampConsumer alone, while 1500 with a non-empty referrer calls both, in
                // that order.
                if (installBeginTimestampSeconds != null) {
                    timestampConsumer.accept(installBeginTimestampSeconds);
                    if (!TextUtils.isEmpty(installReferrer)) {
                        referrerConsumer.accept(installReferrer);
                    }
                    return;
                }
                logger.log(Logger.LogLevel.DEBUG, "Referrer Click Time is null, suppressing check for Attribution ID");
            }
        });
    }

    static boolean isAdvertisingAvailable() {
        return ADVERTISING_IN_CLASSPATH;
    }

    static boolean isAttributionAvailable() {
        return ATTRIBUTION_IN_CLASSPATH;
    }

    static boolean isFCMAvailable() {
        return FCM_IN_CLASSPATH;
    }

    static boolean isGCMAvailable() {
        return GCM_IN_CLASSPATH;
    }

    static boolean isLocationAvailable() {
        return LOCATION_IN_CLASSPATH;
    }

    /**
     * Because setUpdateCurrent is true, a second call with the same tag replaces the pending task
     * instead of adding another one.
     */
    static void scheduleBackgroundTask(Context context, Class<? extends GcmTaskService> serviceClass, String tag, int requiredNetwork, Bundle bundle, Logger logger) {
        boolean canUseGCMNetworkManager = canUseGCMNetworkManager(context);
        boolean isPlacesBackgroundServiceEnabled = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();
        // The short-circuit order means the manifest lookup runs only when GCM is usable; the
        // configuration flag was already read above.
        if (!canUseGCMNetworkManager || !isServiceInManifest(context, serviceClass, logger) || !isPlacesBackgroundServiceEnabled) {
            // The nested ternary picks one reason in priority order: GCM unusable first, then a
            // disabled background service, then the manifest. For example, GCM usable and service
            // enabled but not in the manifest gives "Service not found in manifest".
            logger.log(Logger.LogLevel.ERROR, String.format("Unable to schedule task %s. Task failed due to %s", tag, canUseGCMNetworkManager ? !isPlacesBackgroundServiceEnabled ? "BackgroundService not enabled in localytics.xml" : "Service not found in manifest" : "GCM not imported or unavailable on this device."));
            return;
        }
        OneoffTask.Builder builder = new OneoffTask.Builder();
        builder.setService(serviceClass);
        // The window is in seconds, so the task may run any time from now up to 30 seconds later.
        builder.setExecutionWindow(0L, 30L);
        builder.setTag(tag);
        builder.setUpdateCurrent(true);
        builder.setRequiredNetwork(requiredNetwork);
        builder.setRequiresCharging(false);
        builder.setExtras(bundle);
        GcmNetworkManager.getInstance(context).schedule(builder.build());
    }

    /**
     * Cancelling needs the same three conditions as scheduling; when any of them fails, nothing is
     * logged and no task is cancelled.
     */
    static void cancelBackgroundTask(Context context, String tag, Class<? extends GcmTaskService> serviceClass, Logger logger) {
        boolean isPlacesBackgroundServiceEnabled = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();
        if (canUseGCMNetworkManager(context) && isServiceInManifest(context, serviceClass, logger) && isPlacesBackgroundServiceEnabled) {
            GcmNetworkManager.getInstance(context).cancelTask(tag, serviceClass);
        }
    }

    private static boolean isServiceInManifest(Context context, Class<? extends GcmTaskService> serviceClass, Logger logger) {
        // Gives the canonical name to two ManifestUtil checks and accepts the service if either
        // check returns true.
        String canonicalName = serviceClass.getCanonicalName();
        return ManifestUtil.isServiceInManifest(context, canonicalName, logger) || ManifestUtil.isServiceSubclassedInManifest(context, canonicalName, logger);
    }

    private static boolean canUseGCMNetworkManager(Context context) {
        // The classpath flag is tested first, so the device query only runs when the GCM classes
        // loaded.
        return GCM_IN_CLASSPATH && isPlayServicesAvailableOnDevice(context);
    }

    private static boolean isPlayServicesAvailableOnDevice(Context context) {
        // Only a result of exactly 0 counts as available; any other status code makes scheduling
        // and cancelling no-ops.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }
}
