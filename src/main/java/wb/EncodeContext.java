package wb;

/**
 * The context a wb.Encoder writes into (the firebase-encoders ObjectEncoderContext under its short
 * name).
 */
public interface EncodeContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
