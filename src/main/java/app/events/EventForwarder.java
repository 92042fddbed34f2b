/*
 * Bridges EventBus events to the owner's MessageSender. Each event with a non-null origin and a
 * name outside ReservedEventNames.reservedNames is repacked into a new Bundle holding the name,
 * the timestamp and the original bundle, then sent with code 3.
 */
package app.events;

import android.os.Bundle;

import strings.StringDecoder;

import messaging.MessageSender;

import analytics.EventBus;

public final class EventForwarder implements EventBus.EventListener {
    public final EventForwarderRegistrar owner;

    public EventForwarder(EventForwarderRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        if (origin == null || ReservedEventNames.reservedNames.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        eventBundle.putString(StringDecoder.decode(1699), name);
        eventBundle.putLong(StringDecoder.decode(1700), timestamp);
        eventBundle.putBundle(StringDecoder.decode(1701), bundle);
        ((MessageSender) owner.listener).send(3, eventBundle);
    }
}
