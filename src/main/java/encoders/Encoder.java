package encoders;

/**
 * A field-by-field object encoder (the firebase-encoders ObjectEncoder under the name these
 * encoders use): encode(value, context) writes value's fields into the context.
 */
public interface Encoder extends com.google.firebase.encoders.ObjectEncoder {
}
