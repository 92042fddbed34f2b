/*
 * Encoder for RecordModelB values shared through INSTANCE. The static block builds FieldTagImpl
 * descriptors for tags 1 and 2 in EncodingMode.DEFAULT, each mapped under ProtoField.class and
 * passed to MiscUtils.copyUnmodifiable.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoders.EncodeContext;
import app.encoders.Encoder;
import java.io.IOException;

public final class ProtoEncoderB implements Encoder {
        public static final ProtoEncoderB INSTANCE = new ProtoEncoderB();

        static {
                // Runs once at class initialization, after INSTANCE is set.
                MiscUtils.copyUnmodifiable(
                        MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(
                                        1,
                                        EncodingMode.DEFAULT)
                        ));

                MiscUtils.copyUnmodifiable(
                        MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(
                                        2,
                                        EncodingMode.DEFAULT)
                        ));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
                // The casts require a RecordModelB value and an EncodeContext, and other types
                // throw ClassCastException.
                RecordModelB record = (RecordModelB) value;
                EncodeContext encodeContext = (EncodeContext) context;
                throw null;
        }
}
