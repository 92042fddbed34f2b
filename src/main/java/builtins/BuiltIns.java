package builtins;

/**
 * The built-in types a type constructor belongs to.
 */
public interface BuiltIns {
}
