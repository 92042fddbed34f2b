package app.analytics;

/**
 * The property type under which a field descriptor keeps its tag (a FieldTagImpl).
 */
public @interface FieldTag {
}
