/*
 * Adds an add overload keyed by this package's FieldDescriptor; its return type lets further adds
 * be chained.
 */
package app.encoding;

import java.io.IOException;

/**
 * The context an Encoder writes into: one add per field, named by its descriptor.
 */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
