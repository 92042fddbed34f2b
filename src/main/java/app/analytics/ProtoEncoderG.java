/*
 * Encoder for RecordModelG values shared through INSTANCE. The static block builds FieldTagImpl
 * descriptors for tags 1 and 2 in EncodingMode.DEFAULT, each mapped under ProtoField.class and
 * passed to MiscUtils.copyUnmodifiable.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoders.EncodeContext;
import app.encoders.Encoder;
import java.io.IOException;

public final class ProtoEncoderG implements Encoder {
        public static final ProtoEncoderG INSTANCE = new ProtoEncoderG();

        static {
                // Runs once at class initialization, after INSTANCE is assigned, because static
                // members initialize in textual order.
                Class<ProtoField> protoFieldClass = ProtoField.class;
                EncodingMode defaultMode = EncodingMode.DEFAULT;
                FieldTagImpl tagImpl = new FieldTagImpl(1, defaultMode);
                MiscUtils.copyUnmodifiable(
                        MiscUtils.mapClassToProvider(protoFieldClass, tagImpl));

                Class<ProtoField> protoFieldClass1 = ProtoField.class;
                EncodingMode defaultMode1 = EncodingMode.DEFAULT;
                FieldTagImpl tagImpl1 = new FieldTagImpl(2, defaultMode1);
                MiscUtils.copyUnmodifiable(
                        MiscUtils.mapClassToProvider(protoFieldClass1, tagImpl1));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
                // Requires a RecordModelG value and an EncodeContext, and other types throw
                // ClassCastException.
                RecordModelG record = (RecordModelG) value;
                EncodeContext encodeContext = (EncodeContext) context;
                throw null;
        }
}
