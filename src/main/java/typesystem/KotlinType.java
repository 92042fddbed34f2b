package typesystem;

/**
 * A type, as a type constructor lists it among its supertypes.
 */
public interface KotlinType {
}
