package symbols;

/**
 * Something that has an identity.
 */
public interface Identified {
}
