package app.encoders;

/**
 * The context an Encoder writes into (the firebase-encoders ObjectEncoderContext under the name
 * these encoders use).
 */
public interface EncodeContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
