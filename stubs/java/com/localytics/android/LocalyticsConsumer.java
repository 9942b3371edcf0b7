/* Stand-in for the Localytics SDK (not served): a callback that takes one value. */
package com.localytics.android;

public interface LocalyticsConsumer<T> {
    void accept(T value);
}
