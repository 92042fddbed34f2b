package metadata;

/**
 * The key content is loaded for, lazily.
 */
public interface LazyKey {
}
