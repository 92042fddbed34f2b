/*
 * Stateless Encoder for ExperimentRecord values, shared through INSTANCE. Loading the class builds
 * nine field descriptors numbered 1 to 9 with no gaps, all with EncodingMode.DEFAULT. Each is
 * passed to MiscUtils.mapClassToProvider under ProtoField.class and then to
 * MiscUtils.copyUnmodifiable before the next one is built.
 */
package app.analytics;

import app.download.MiscUtils;
import encoders.EncodeContext;
import encoders.Encoder;

import java.io.IOException;

public final class ExperimentEncoder implements Encoder {
    public static final ExperimentEncoder INSTANCE = new ExperimentEncoder();

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when these
        // descriptors are built.
        FieldTagImpl b0 = new FieldTagImpl(1, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b0));
        FieldTagImpl b1 = new FieldTagImpl(2, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b1));
        FieldTagImpl b2 = new FieldTagImpl(3, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b2));
        FieldTagImpl b3 = new FieldTagImpl(4, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b3));
        // Numbering stays consecutive through 9; each descriptor is independent, so their order
        // only decides which mapClassToProvider call happens first.
        FieldTagImpl b4 = new FieldTagImpl(5, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b4));
        FieldTagImpl b5 = new FieldTagImpl(6, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b5));
        FieldTagImpl b6 = new FieldTagImpl(7, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b6));
        FieldTagImpl b7 = new FieldTagImpl(8, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b7));
        FieldTagImpl b8 = new FieldTagImpl(9, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b8));
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        // Casting comes first, so an argument of the wrong type throws ClassCastException.
        ExperimentRecord value = (ExperimentRecord) object;
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
