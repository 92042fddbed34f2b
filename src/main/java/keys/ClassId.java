package keys;

/**
 * The id of a class, as a Session names its root and annotation classes.
 */
public final class ClassId {
}
