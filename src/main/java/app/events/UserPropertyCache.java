/*
 * Pairs a message sink with a name set that its registered UserPropertyListener consults. The set
 * starts empty, so until names are added every event is ignored.
 */
package app.events;

import java.util.HashSet;

import analytics.EventBus;

import messaging.MessageSender;

import connector.Connector;

public final class UserPropertyCache {
    public final Connector.MessageSink listener;
    public final HashSet names;

    public UserPropertyCache(EventBus eventBus, MessageSender listener) {
        this.listener = listener;

        eventBus.register(new UserPropertyListener(this));
        names = new HashSet();
    }
}
