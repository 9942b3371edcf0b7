/* Stand-in for Google Play services' GCM (play-services-gcm is not served): the service that runs scheduled tasks. */
package com.google.android.gms.gcm;

import android.app.Service;

public abstract class GcmTaskService extends Service {
}
