/*
 * Narrows a connector message sink to one call that takes a type code and a Bundle.
 */
package messaging;

import android.os.Bundle;

import connector.Connector;

/** Takes one connector message: its type and its data. */
public interface MessageSender extends Connector.MessageSink {

  void send(int type, Bundle data);
}
