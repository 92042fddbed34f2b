/*
 * A NoSuchElementException whose no-argument constructor sets one fixed decoded message.
 */
package app.channels;

import java.util.NoSuchElementException;

import strings.StringDecoder;

public final class ReceiveOnClosedException extends NoSuchElementException {
    public ReceiveOnClosedException() {
        super(StringDecoder.decode(20129));
    }
}
