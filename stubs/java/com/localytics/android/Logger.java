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
        int priority;
        switch (level) {
            case DEBUG: priority = Log.DEBUG; break;
            case WARN: priority = Log.WARN; break;
            default: priority = Log.ERROR;
        }
        Log.println(priority, TAG, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
