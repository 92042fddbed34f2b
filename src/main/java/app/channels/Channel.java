/*
 * Marker type for a channel that adds nothing to Sender's single trySend method.
 */
package app.channels;

public interface Channel<E> extends Sender<E> {
}
