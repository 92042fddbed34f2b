/*
 * Names the three encoding choices a ProtoField stores beside its number.
 */
package app.metrics.encoding;

public enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED
}
