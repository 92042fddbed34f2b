package messages;

/**
 * What a module context provides from.
 */
public interface Provider {
}
