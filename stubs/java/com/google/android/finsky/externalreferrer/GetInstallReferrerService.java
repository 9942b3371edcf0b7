/*
 * Stand-in for the Play Store's install referrer service (the Play Store is an app on the device,
 * not a library): its binder answers the served Install Referrer client with the app's install
 * referrer and the time its install began.
 */
package com.google.android.finsky.externalreferrer;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class GetInstallReferrerService extends Service {
    private final String installReferrer;
    private final long installBeginTimestampSeconds;

    public GetInstallReferrerService(String installReferrer, long installBeginTimestampSeconds) {
        this.installReferrer = installReferrer;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", installReferrer);
                details.putLong("install_begin_timestamp_seconds", installBeginTimestampSeconds);
                return details;
            }
        };
    }
}
