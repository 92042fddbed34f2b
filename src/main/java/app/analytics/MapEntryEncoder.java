/*
 * Stateless encoder that writes a Map.Entry as two fields through the given EncodeContext: the key
 * under MapEntryFields.KEY, then the value under MapEntryFields.VALUE.
 */
package app.analytics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements encoders.Encoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) obj2;
        Charset charset = MapEntryFields.CHARSET;
        Object key = entry.getKey();
        encodeContext.add(MapEntryFields.KEY, key);
        encodeContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
