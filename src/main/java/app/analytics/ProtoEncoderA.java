/*
 * Encoder for RecordModelA values, used through the shared INSTANCE. Its static block builds one
 * FieldTagImpl for each of tags 1 to 3, all in EncodingMode.DEFAULT. Each is passed through
 * MiscUtils.mapClassToProvider keyed by ProtoField.class and then through
 * MiscUtils.copyUnmodifiable.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoders.EncodeContext;
import app.encoders.Encoder;
import java.io.IOException;

public final class ProtoEncoderA implements Encoder {
        public static final ProtoEncoderA INSTANCE = new ProtoEncoderA();

        static {
                // Static initializers run in textual order, so this block runs once at class
                // initialization, after INSTANCE has been assigned.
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

                Class<ProtoField> protoFieldClass2 = ProtoField.class;
                EncodingMode defaultMode2 = EncodingMode.DEFAULT;
                FieldTagImpl tagImpl2 = new FieldTagImpl(3, defaultMode2);
                MiscUtils.copyUnmodifiable(
                        MiscUtils.mapClassToProvider(protoFieldClass2, tagImpl2));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
                // value must be a RecordModelA and context an EncodeContext, or the casts throw
                // ClassCastException.
                RecordModelA record = (RecordModelA) value;
                EncodeContext encodeContext = (EncodeContext) context;
                throw null;
        }
}
