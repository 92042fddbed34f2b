/*
 * An IllegalStateException whose no-argument constructor sets one fixed decoded message.
 */
package app.channels;

import strings.StringDecoder;

public final class SendOnClosedException extends IllegalStateException {
    public SendOnClosedException() {
        super(StringDecoder.decode(19927));
    }
}
