/* Stand-in for the Localytics SDK (not served): its logger, which writes to android.util.Log. */
package com.localytics.android;

import android.util.Log;

public class Logger {
    private static final String TAG = "Localytics";

    public enum LogLevel { DEBUG, WARN, ERROR }

    public void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public void log(LogLevel level, String message, Throwable throwable) {
        switch (level) {
            case DEBUG: Log.d(TAG, message, throwable); break;
            case WARN: Log.w(TAG, message, throwable); break;
            default: Log.e(TAG, message, throwable);
        }
    }
}
