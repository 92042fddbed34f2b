package connector;

/** The analytics connector's side that the event forwarders report to. */
public interface Connector {

  /** Receives the connector's messages (see messaging.MessageSender). */
  interface MessageSink {
  }
}
