/*
 * Serializes PushTokenizeCallback records and sends them to one of two lazily created sinks,
 * chosen by the configured level. The constructor initializes TransportHost, gets a SinkFactory
 * for UploadDestination.INSTANCE and wraps it in LazyValue suppliers. It creates the primary one
 * only when the destination's supported encodings include a particular PayloadEncoding, and the
 * fallback one always. onEvent builds each event through buildEvent and hands it to the chosen
 * sink.
 */
package app.analytics;

import android.content.Context;

import app.dispatch.LazyValue;
import app.registry.FallbackUploadSupplier;
import app.registry.PrimaryUploadSupplier;
import strings.StringDecoder;
import app.transport.destination.UploadDestination;
import app.transport.events.EventPriority;
import app.transport.events.EventSink;
import app.transport.events.PayloadEncoding;
import app.transport.events.TransportEvent;
import app.transport.runtime.SinkFactory;
import app.transport.runtime.TransportHost;

public final class EventTransport implements Listener {

    public final AppConfig config;
    /**
     * Stays null when the constructor's encoding check fails, and onEvent then drops every level-0
     * event.
     */
    public LazyValue primaryUploader;
    public final LazyValue fallbackUploader;

    public EventTransport(Context context, AppConfig config) {
        this.config = config;
        UploadDestination eventMetadata = UploadDestination.INSTANCE;

        TransportHost.initialize(context);
        SinkFactory uploader = TransportHost
                .getInstance()
                .newFactory(eventMetadata);

        boolean contains = UploadDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding(StringDecoder.decode(1)));
        if (contains) {
            this.primaryUploader = new LazyValue(new PrimaryUploadSupplier(uploader, 2));
        }

        this.fallbackUploader = new LazyValue(new FallbackUploadSupplier(uploader, 2));
    }

    public static TransportEvent buildEvent(
            AppConfig config,
            PushTokenizeCallback request) {
        byte[] serializedPayload = request.serializeRecord(config.getLevel());
        // Mode 0 maps to VERY_LOW priority and any other mode to DEFAULT. The payload bytes come
        // from serializeRecord at the config level either way.
        if (request.mode != 0) {
            return new TransportEvent(
                    serializedPayload, EventPriority.DEFAULT
            );
        } else {
            return new TransportEvent(
                    serializedPayload, EventPriority.VERY_LOW
            );
        }
    }

    @Override
    public final void onEvent(PushTokenizeCallback request) {
        LazyValue uploader;
        // Level 0, the level for which serializeRecord writes JSON, goes to the primary uploader.
        // Every other level uses the fallback.
        if (config.getLevel() == 0) {
            uploader = primaryUploader;
            if (uploader == null) {
                return;
            }
        } else {
            uploader = fallbackUploader;
        }
        EventSink eventsClient = (EventSink) uploader.get();
        TransportEvent event = buildEvent(config, request);
        eventsClient.send(event);
    }
}
