package symbols;

/**
 * Something that carries a context.
 */
public interface Contextual {
}
