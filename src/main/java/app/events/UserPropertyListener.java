/*
 * Forwards only events whose name is in the cache's set, sending a one-entry bundle with code 2.
 * The timestamp, bundle and origin are not used.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.m5_2;

import strings.StringDecoder;

import app.measurement.BundleHelper;

import analytics.EventBus;

import messaging.MessageSender;

public final class UserPropertyListener implements EventBus.EventListener {
    public final UserPropertyCache cache;

    public UserPropertyListener(UserPropertyCache cache) {
        this.cache = cache;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        // Membership in cache.names is the only filter here, unlike EventForwarder, which also
        // checks origin and reservedNames.
        if (!cache.names.contains(name)) {
            return;
        }
        Bundle propertyBundle = new Bundle();

        // Makes sure the reserved name sets are initialized.
        m5_2 reservedNames = ReservedEventNames.reservedNames;
        // The raw name is the fallback when a0_2.t returns null; otherwise that result replaces
        // the name in the sent bundle.
        String valueName = name;
        String camelCaseName = a0_2.t(name, BundleHelper.tagNames, BundleHelper.eventNames);
        if (camelCaseName != null) {
            valueName = camelCaseName;
        }
        propertyBundle.putString(StringDecoder.decode(36619), valueName);
        ((MessageSender) cache.listener).send(2, propertyBundle);
    }
}
