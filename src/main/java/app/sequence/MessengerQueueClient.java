package app.sequence;

/**
 * The base DefaultMapper takes all its behaviour from; it declares no members of its own.
 */
public class MessengerQueueClient {
}
