/*
 * Only holds shared constants and cannot be instantiated. Each descriptor's property map has a
 * single immutable entry keyed by ProtoField, whose value gives the tag and the default encoding
 * mode.
 */
package app.analytics;

import encoders.FieldDescriptor;
import java.nio.charset.Charset;
import java.util.Collections;

/**
 * The fields a map entry is encoded with: its key under tag 1 and its value under tag 2, text in
 * UTF-8.
 */
public final class MapEntryFields {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY = new FieldDescriptor("key",
            Collections.singletonMap(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
    public static final FieldDescriptor VALUE = new FieldDescriptor("value",
            Collections.singletonMap(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));

    private MapEntryFields() {
    }
}
