/*
 * Encodes a RequestSettings object as fourteen numbered fields through an EncodeContext. The
 * static block builds one FieldDescriptor per tag, 1 to 14. Each descriptor pairs a decoded name
 * with a map from the ProtoField annotation type to its FieldTagImpl in default mode. encode then
 * adds the settings fields in tag order, and tags 3, 6 and 7 always get null. The descriptors are
 * static and assigned once, so the single INSTANCE is shared.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import java.util.Map;

public final class ReportEncoder implements encoders.Encoder {
    /**
     * INSTANCE is constructed before the descriptors are assigned. The constructor reads none of
     * them, and encode can run only after the static block has finished.
     */
    public static final ReportEncoder INSTANCE = new ReportEncoder();
    /**
     * The fields are declared in a different order from their tags. The tags are NAME 1, LABEL 2,
     * URL 4, TOKEN 5, ITEMS 8, TAG 9, ENABLED 10, VERBOSE 11, FLAGGED 12, COUNT 13 and LIMIT 14.
     */
    public static final encoders.FieldDescriptor KEY_NAME;
    public static final encoders.FieldDescriptor KEY_FLAGGED;
    public static final encoders.FieldDescriptor KEY_LIMIT;
    public static final encoders.FieldDescriptor KEY_COUNT;
    public static final encoders.FieldDescriptor KEY_TAG;
    public static final encoders.FieldDescriptor KEY_ITEMS;
    public static final encoders.FieldDescriptor KEY_ENABLED;
    public static final encoders.FieldDescriptor KEY_LABEL;
    public static final encoders.FieldDescriptor KEY_URL;
    public static final encoders.FieldDescriptor KEY_TOKEN;
    public static final encoders.FieldDescriptor KEY_VERBOSE;
    /**
     * The three UNSET descriptors hold tags 3, 6 and 7; encode always passes them null and never a
     * RequestSettings value.
     */
    public static final encoders.FieldDescriptor KEY_UNSET_3;
    public static final encoders.FieldDescriptor KEY_UNSET_6;
    public static final encoders.FieldDescriptor KEY_UNSET_7;
    static {
        // Every step repeats one pattern: tag n in default mode, a map built from it by m_2.v, and
        // a name read with id 23053 + n, so tag 9 uses 23062. A new field would follow with tag
        // 15.
        Class<ProtoField> type1 = ProtoField.class;
        EncodingMode mode1 = EncodingMode.DEFAULT;
        Map map1 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type1, new FieldTagImpl(1, mode1)));
        String name1 = strings.StringDecoder.decode(23054);
        // The map and the decoded name together form the descriptor; tag 1 goes to KEY_NAME, the
        // first value encode adds.
        KEY_NAME = new encoders.FieldDescriptor(name1, map1);
        Class<ProtoField> type2 = ProtoField.class;
        EncodingMode mode2 = EncodingMode.DEFAULT;
        Map map2 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type2, new FieldTagImpl(2, mode2)));
        String name2 = strings.StringDecoder.decode(23055);
        KEY_LABEL = new encoders.FieldDescriptor(name2, map2);
        Class<ProtoField> type3 = ProtoField.class;
        EncodingMode mode3 = EncodingMode.DEFAULT;
        Map map3 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type3, new FieldTagImpl(3, mode3)));
        String name3 = strings.StringDecoder.decode(23056);
        // Tag 3 is built like every other descriptor, even though encode never supplies data for
        // it.
        KEY_UNSET_3 = new encoders.FieldDescriptor(name3, map3);
        Class<ProtoField> type4 = ProtoField.class;
        EncodingMode mode4 = EncodingMode.DEFAULT;
        Map map4 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type4, new FieldTagImpl(4, mode4)));
        String name4 = strings.StringDecoder.decode(23057);
        KEY_URL = new encoders.FieldDescriptor(name4, map4);
        Class<ProtoField> type5 = ProtoField.class;
        EncodingMode mode5 = EncodingMode.DEFAULT;
        Map map5 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type5, new FieldTagImpl(5, mode5)));
        String name5 = strings.StringDecoder.decode(23058);
        KEY_TOKEN = new encoders.FieldDescriptor(name5, map5);
        Class<ProtoField> type6 = ProtoField.class;
        EncodingMode mode6 = EncodingMode.DEFAULT;
        Map map6 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type6, new FieldTagImpl(6, mode6)));
        String name6 = strings.StringDecoder.decode(23059);
        KEY_UNSET_6 = new encoders.FieldDescriptor(name6, map6);
        Class<ProtoField> type7 = ProtoField.class;
        EncodingMode mode7 = EncodingMode.DEFAULT;
        Map map7 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type7, new FieldTagImpl(7, mode7)));
        String name7 = strings.StringDecoder.decode(23060);
        KEY_UNSET_7 = new encoders.FieldDescriptor(name7, map7);
        Class<ProtoField> type8 = ProtoField.class;
        EncodingMode mode8 = EncodingMode.DEFAULT;
        Map map8 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type8, new FieldTagImpl(8, mode8)));
        String name8 = strings.StringDecoder.decode(23061);
        KEY_ITEMS = new encoders.FieldDescriptor(name8, map8);
        Class<ProtoField> type9 = ProtoField.class;
        EncodingMode mode9 = EncodingMode.DEFAULT;
        Map map9 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type9, new FieldTagImpl(9, mode9)));
        String name9 = strings.StringDecoder.decode(23062);
        KEY_TAG = new encoders.FieldDescriptor(name9, map9);
        Class<ProtoField> type10 = ProtoField.class;
        EncodingMode mode10 = EncodingMode.DEFAULT;
        Map map10 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type10, new FieldTagImpl(10, mode10)));
        String name10 = strings.StringDecoder.decode(23063);
        KEY_ENABLED = new encoders.FieldDescriptor(name10, map10);
        Class<ProtoField> type11 = ProtoField.class;
        EncodingMode mode11 = EncodingMode.DEFAULT;
        Map map11 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type11, new FieldTagImpl(11, mode11)));
        String name11 = strings.StringDecoder.decode(23064);
        KEY_VERBOSE = new encoders.FieldDescriptor(name11, map11);
        Class<ProtoField> type12 = ProtoField.class;
        EncodingMode mode12 = EncodingMode.DEFAULT;
        Map map12 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type12, new FieldTagImpl(12, mode12)));
        String name12 = strings.StringDecoder.decode(23065);
        KEY_FLAGGED = new encoders.FieldDescriptor(name12, map12);
        Class<ProtoField> type13 = ProtoField.class;
        EncodingMode mode13 = EncodingMode.DEFAULT;
        Map map13 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type13, new FieldTagImpl(13, mode13)));
        String name13 = strings.StringDecoder.decode(23066);
        KEY_COUNT = new encoders.FieldDescriptor(name13, map13);
        Class<ProtoField> type14 = ProtoField.class;
        EncodingMode mode14 = EncodingMode.DEFAULT;
        Map map14 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(type14, new FieldTagImpl(14, mode14)));
        String name14 = strings.StringDecoder.decode(23067);
        KEY_LIMIT = new encoders.FieldDescriptor(name14, map14);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RequestSettings requestSettings = (RequestSettings) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) obj2;
        // The adds follow ascending tag order from 1 to 14, not the field declaration order; new
        // fields fit into that sequence by tag.
        String str = requestSettings.name;
        encodeContext.add(KEY_NAME, str);
        encodeContext.add(KEY_LABEL, requestSettings.label);
        // Tag 3 receives null on every call, and the same holds for tags 6 and 7 below.
        encodeContext.add(KEY_UNSET_3, null);
        encodeContext.add(KEY_URL, requestSettings.url);
        encodeContext.add(KEY_TOKEN, requestSettings.token);
        encodeContext.add(KEY_UNSET_6, null);
        encodeContext.add(KEY_UNSET_7, null);
        encodeContext.add(KEY_ITEMS, requestSettings.items);
        encodeContext.add(KEY_TAG, requestSettings.tag);
        encodeContext.add(KEY_ENABLED, requestSettings.enabled);
        encodeContext.add(KEY_VERBOSE, requestSettings.verbose);
        encodeContext.add(KEY_FLAGGED, requestSettings.flagged);
        // Tags 13 and 14 come last, after the flag fields at tags 10 to 12.
        encodeContext.add(KEY_COUNT, requestSettings.count);
        encodeContext.add(KEY_LIMIT, requestSettings.limit);
    }
}
