package descriptors;

/**
 * A class or type parameter that declares a type constructor.
 */
public interface ClassifierDescriptor {
}
