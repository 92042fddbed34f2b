/*
 * The sender is stored before registration, so the new EventForwarder finds owner.listener already
 * set when it casts it back to MessageSender.
 */
package app.events;

import messaging.MessageSender;

import analytics.EventBus;

import connector.Connector;

public final class EventForwarderRegistrar {
    public final Connector.MessageSink listener;

    public EventForwarderRegistrar(EventBus eventBus, MessageSender sender) {
        this.listener = sender;

        eventBus.register(new EventForwarder(this));
    }
}
