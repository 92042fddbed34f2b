package app.values;

/**
 * A class literal given as an annotation value.
 */
public interface LiteralValue {
}
