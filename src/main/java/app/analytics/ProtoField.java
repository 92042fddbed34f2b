/*
 * Annotation type with no elements; the encoders here key their field tags by its class.
 */
package app.analytics;

public @interface ProtoField {
}
