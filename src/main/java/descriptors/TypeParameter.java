package descriptors;

/**
 * A type parameter of a type constructor.
 */
public interface TypeParameter {
}
