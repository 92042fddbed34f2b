/*
 * Extends the firebase-encoders context with an add overload keyed by this package's
 * FieldDescriptor.
 */
package encoders;

import java.io.IOException;

/**
 * The context an Encoder writes into: one add per field, named by its descriptor.
 */
public interface EncodeContext extends com.google.firebase.encoders.ObjectEncoderContext {
    EncodeContext add(FieldDescriptor field, Object value) throws IOException;
}
