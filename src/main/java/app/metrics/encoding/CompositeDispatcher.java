/*
 * Fans one EventHolder out to every CacheKey in items, in insertion order. The constructor adds a
 * ServiceDispatcher only when the config is enabled, so with a disabled config dispatch does
 * nothing.
 */
package app.metrics.encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import transport.EventHolder;

public final class CompositeDispatcher implements CacheKey {
    public final ArrayList items = new ArrayList();

    public CompositeDispatcher(Context uri, ServiceConfig serviceConfig) {
        if (serviceConfig.isEnabled()) {
            this.items.add(new ServiceDispatcher(uri, serviceConfig));
        }
    }

    @Override
    public final void dispatch(EventHolder payload) {
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            CacheKey cacheRequest = (CacheKey) iterator.next();
            cacheRequest.dispatch(payload);
        }
    }
}
