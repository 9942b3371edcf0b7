/* Stand-in for Google Play services' GCM (play-services-gcm is not served): a task to run once within a window. */
package com.google.android.gms.gcm;

import android.os.Bundle;

public class OneoffTask {
    private final String serviceName;
    private final String tag;
    private final long windowStart;
    private final long windowEnd;
    private final boolean updateCurrent;
    private final int requiredNetwork;
    private final Bundle extras;

    private OneoffTask(Builder builder) {
        serviceName = builder.serviceName;
        tag = builder.tag;
        windowStart = builder.windowStart;
        windowEnd = builder.windowEnd;
        updateCurrent = builder.updateCurrent;
        requiredNetwork = builder.requiredNetwork;
        extras = builder.extras;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    /** In seconds from scheduling. */
    public long getWindowStart() {
        return windowStart;
    }

    public long getWindowEnd() {
        return windowEnd;
    }

    public boolean isUpdateCurrent() {
        return updateCurrent;
    }

    public int getRequiredNetwork() {
        return requiredNetwork;
    }

    public Bundle getExtras() {
        return extras;
    }

    public static class Builder {
        private String serviceName;
        private String tag;
        private long windowStart;
        private long windowEnd;
        private boolean updateCurrent;
        private int requiredNetwork;
        private boolean requiresCharging;
        private Bundle extras;

        public Builder setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return this;
        }

        public Builder setExecutionWindow(long startSeconds, long endSeconds) {
            windowStart = startSeconds;
            windowEnd = endSeconds;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        /**
         * The value is stored but never copied into the built task, unlike GCM, whose tasks report
         * it.
         */
        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Nothing is checked here, unlike GCM, whose build rejects a missing service, tag or
         * execution window.
         */
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
