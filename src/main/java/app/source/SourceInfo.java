package app.source;

/**
 * Where an annotated element comes from.
 */
public interface SourceInfo {
}
