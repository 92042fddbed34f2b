/*
 * Sets up four fixed parameter groups at class load. Each group is read as three hexadecimal big
 * integers plus a byte key into a ScalarPoint, and each point is then turned into a CurveParams
 * through createKeyParams. Both arrays are stored under their own keys in two places: a per-thread
 * map for the loading thread and a process-wide synchronized map, so readers on other threads must
 * use cache. The points must exist before the parameters derived from them.
 */
package security.crypto;

import app.hex.HexCodec;
import app.util3.MiscUtils;
import crypto.ByteKey;
import crypto.CurveParams;
import crypto.ScalarPoint;
import strings.StringDecoder;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CryptoParamsRegistry {
    /**
     * Per-thread store; only the thread that runs the static block gets entries, and other threads
     * see null from get.
     */
    public static final ThreadLocal<Map<String, Object[]>> threadLocalCache;
    /**
     * Wrapped by Collections.synchronizedMap, so single put and get calls are synchronized;
     * iteration still needs external locking on the map.
     */
    public static final Map<String, Object[]> cache;
    public static final Object lock;

    static {
        new ActionPermission(StringDecoder.decode(4455));
        new ActionPermission(StringDecoder.decode(4456));
        new ActionPermission(StringDecoder.decode(4457));
        threadLocalCache = new ThreadLocal<>();
        cache = Collections.synchronizedMap(new HashMap<>());
        lock = new Object();
        Class<ScalarPoint> pointClass = ScalarPoint.class;
        // Each hex string is parsed with radix 16; a string that is not valid hex makes class
        // initialization fail with a NumberFormatException as cause.
        ScalarPoint first = new ScalarPoint(new BigInteger(StringDecoder.decode(4458), 16), new BigInteger(StringDecoder.decode(4459), 16),
                new BigInteger(StringDecoder.decode(4460), 16), new ByteKey(HexCodec.decodeHex(StringDecoder.decode(4461)), 123));
        ScalarPoint second = new ScalarPoint(new BigInteger(StringDecoder.decode(4462), 16), new BigInteger(StringDecoder.decode(4463), 16),
                new BigInteger(StringDecoder.decode(4464), 16), new ByteKey(HexCodec.decodeHex(StringDecoder.decode(4465)), 263));
        ScalarPoint third = new ScalarPoint(new BigInteger(StringDecoder.decode(4466), 16), new BigInteger(StringDecoder.decode(4467), 16),
                new BigInteger(StringDecoder.decode(4468), 16), new ByteKey(HexCodec.decodeHex(StringDecoder.decode(4469)), 92));
        ScalarPoint fourth = new ScalarPoint(new BigInteger(StringDecoder.decode(4470), 16), new BigInteger(StringDecoder.decode(4471), 16),
                new BigInteger(StringDecoder.decode(4472), 16), new ByteKey(HexCodec.decodeHex(StringDecoder.decode(4473)), 497));
        ScalarPoint[] points = {first, second, third, fourth};
        boolean assignable = pointClass.isAssignableFrom(points[0].getClass());
        String message = StringDecoder.decode(4474);
        // A failed type check throws IllegalArgumentException with the shared message, which
        // aborts class initialization.
        if (!assignable) {
            throw new IllegalArgumentException(message);
        }
        Map<String, Object[]> map = threadLocalCache.get();
        // The per-thread map is created lazily, so the second lookup below reuses the same map on
        // the loading thread.
        if (map == null) {
            map = new HashMap<>();
            threadLocalCache.set(map);
        }
        String pointsKey = StringDecoder.decode(4475);
        map.put(pointsKey, points);
        // The same array object goes into both maps under one key.
        cache.put(pointsKey, points);
        Class<CurveParams> paramsClass = CurveParams.class;
        // Parameters are derived in the same order as the points, so params[k] always comes from
        // points[k].
        CurveParams[] params = {createKeyParams(first), createKeyParams(second), createKeyParams(third), createKeyParams(fourth)};
        if (!paramsClass.isAssignableFrom(params[0].getClass())) {
            throw new IllegalArgumentException(message);
        }
        Map<String, Object[]> paramsMap = threadLocalCache.get();
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
            threadLocalCache.set(paramsMap);
        }
        String paramsKey = StringDecoder.decode(4476);
        paramsMap.put(paramsKey, params);
        // Parameters are stored under their own key, beside the points.
        cache.put(paramsKey, params);
    }

    /**
     * Chooses a size from the bit length of the point's third number and packs third, first and
     * second together with that size into CurveParams. Bit lengths up to 1024 give 160, up to 2048
     * give 224, up to 3072 give 256, up to 7680 give 384, and anything larger gives 512. For
     * example, a 2048-bit value yields 224, while 2049 bits yields 256.
     */
    public static CurveParams createKeyParams(ScalarPoint scalarPoint) {
        BigInteger third = scalarPoint.third;
        int bitLength = third.bitLength();
        int i = 0;
        if (bitLength > 1024) {
            if (bitLength <= 2048) {
                i = 224;
            } else if (bitLength <= 3072) {
                i = 256;
            } else if (bitLength <= 7680) {
                i = 384;
            } else {
                i = 512;
            }
        } else {
            i = 160;
        }
        MiscUtils.cloneBytes(MiscUtils.cloneBytes(scalarPoint.key.bytes));
        BigInteger first = scalarPoint.first;
        BigInteger second = scalarPoint.second;
        // The argument order differs from the point's field order: third comes first, then first
        // and second.
        return new CurveParams(third, first, second, i);
    }
}
