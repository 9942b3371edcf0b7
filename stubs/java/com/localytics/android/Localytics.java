/* Stand-in for the Localytics SDK (not served): the library version and the profile scopes. */
package com.localytics.android;

public final class Localytics {
    private static final String LIBRARY_VERSION = "1.0.0";

    public static String getLibraryVersion() {
        return LIBRARY_VERSION;
    }

    public enum ProfileScope {
        APPLICATION("app"),
        ORGANIZATION("org");

        private final String scope;

        ProfileScope(String scope) {
            this.scope = scope;
        }

        public String getScope() {
            return scope;
        }
    }
}
