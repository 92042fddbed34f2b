package keys;

/**
 * The name of an annotation argument or entry, as a Session's visitors are given it.
 */
public final class KeyPath {
}
