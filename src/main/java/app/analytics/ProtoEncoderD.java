/*
 * Encoder for RecordModelD values shared through INSTANCE. Its static block builds a single
 * descriptor, tag 1 in EncodingMode.DEFAULT, mapped under ProtoField.class and passed to
 * MiscUtils.copyUnmodifiable.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoders.EncodeContext;
import app.encoders.Encoder;
import java.io.IOException;

public final class ProtoEncoderD implements Encoder {
        public static final ProtoEncoderD INSTANCE = new ProtoEncoderD();

        static {
                Class<ProtoField> protoFieldClass = ProtoField.class;
                EncodingMode defaultMode = EncodingMode.DEFAULT;
                FieldTagImpl tagImpl = new FieldTagImpl(1, defaultMode);
                MiscUtils.copyUnmodifiable(
                        MiscUtils.mapClassToProvider(protoFieldClass, tagImpl));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
                // Requires a RecordModelD value and an EncodeContext, and other types fail the
                // casts.
                RecordModelD record = (RecordModelD) value;
                EncodeContext encodeContext = (EncodeContext) context;
                throw null;
        }
}
