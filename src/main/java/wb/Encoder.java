package wb;

/**
 * A field-by-field object encoder (the firebase-encoders ObjectEncoder under its short name):
 * encode(value, context) writes value's fields into the context.
 */
public interface Encoder extends com.google.firebase.encoders.ObjectEncoder {
}
