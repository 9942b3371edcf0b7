/* Stand-in for the Localytics SDK (not served): looks up the services that the app declares, through the PackageManager. */
package com.localytics.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

final class ManifestUtil {
    static boolean isServiceInManifest(Context context, String className, Logger logger) {
        for (ServiceInfo service : services(context, logger))
            if (service.name.equals(className))
                return true;
        return false;
    }

    /** True when a declared service's class extends the named class. */
    static boolean isServiceSubclassedInManifest(Context context, String className, Logger logger) {
        for (ServiceInfo service : services(context, logger)) {
            try {
                Class<?> declared = Class.forName(service.name, false, context.getClassLoader());
                for (Class<?> c = declared.getSuperclass(); c != null; c = c.getSuperclass())
                    if (className.equals(c.getCanonicalName()))
                        return true;
            } catch (ClassNotFoundException e) {
                logger.log(Logger.LogLevel.WARN, "Declared service not found: " + service.name);
            }
        }
        return false;
    }

    private static ServiceInfo[] services(Context context, Logger logger) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null)
                return info.services;
        } catch (PackageManager.NameNotFoundException e) {
            logger.log(Logger.LogLevel.ERROR, "Package not found: " + context.getPackageName(), e);
        }
        return new ServiceInfo[0];
    }
}
