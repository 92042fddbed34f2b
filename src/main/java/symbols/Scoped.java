package symbols;

/**
 * Something that belongs to a scope.
 */
public interface Scoped {
}
