package app.metrics.encoding;

/**
 * The property type under which a field descriptor keeps its protobuf tag (a ProtoField).
 */
public @interface EventMessage {
}
