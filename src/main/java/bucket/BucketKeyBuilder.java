/*
 * Two public slots that are filled in before a key is built.
 */
package bucket;

/**
 * Mutable slots BucketKey is built from, each starting as null.
 */
public final class BucketKeyBuilder {
    public Object flags;
    public Object window;
}
