/*
 * Builds ten static string tables and one fixed Bundle key from StringDecoder ids when the class
 * is first initialized, and offers static helpers that read and write Bundle values. A typed read
 * returns the stored object or a default and throws on a type mismatch. A write stores a Double or
 * Long as a number and anything else as text. The instance methods serve the two implemented
 * interfaces: get() forces ConfigRegistry to initialize and then reads a value from the
 * measurement options, while lookup ignores both arguments. The ids run without a gap across the
 * tables in declaration order, 31563 through 31827, followed by 31828 for the error format and
 * 31829 for the Bundle key.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

import state.SharedState;
import strings.StringDecoder;

/**
 * Holds static name tables and Bundle helpers; also acts as a value supplier and a value lookup.
 */
public final class BundleHelper implements ValueLookup, ValueSupplier {
    /**
     * Mutable static field that is never assigned in this class, so it holds null until other code
     * sets it; every instance and caller shares the one reference.
     */
    public static SharedState sharedState;
    /**
     * Created during static initialization, before the tables below are built; this is harmless
     * because the constructor does nothing and no method runs during construction.
     */
    public static final BundleHelper defaultInstance = new BundleHelper();
    /**
     * BundleHelper has no instance fields, so this instance behaves exactly like defaultInstance;
     * callers can tell the two apart only by reference identity.
     */
    public static final BundleHelper alternateInstance = new BundleHelper();

    /**
     * Holds 33 entries decoded from ids 31563 through 31595, with index i holding decode(31563 +
     * i). For example, index 0 is decode(31563) and index 32 is decode(31595). Each decode call
     * runs once, during class initialization, so a failing decode would make the class fail to
     * initialize.
     */
    public static final String[] eventNames = new String[] {
            StringDecoder.decode(31563),
            StringDecoder.decode(31564),
            StringDecoder.decode(31565),
            StringDecoder.decode(31566),
            StringDecoder.decode(31567),
            StringDecoder.decode(31568),
            StringDecoder.decode(31569),
            StringDecoder.decode(31570),
            StringDecoder.decode(31571),
            StringDecoder.decode(31572),
            StringDecoder.decode(31573),
            StringDecoder.decode(31574),
            StringDecoder.decode(31575),
            StringDecoder.decode(31576),
            StringDecoder.decode(31577),
            StringDecoder.decode(31578),
            StringDecoder.decode(31579),
            StringDecoder.decode(31580),
            StringDecoder.decode(31581),
            StringDecoder.decode(31582),
            StringDecoder.decode(31583),
            StringDecoder.decode(31584),
            StringDecoder.decode(31585),
            StringDecoder.decode(31586),
            StringDecoder.decode(31587),
            StringDecoder.decode(31588),
            StringDecoder.decode(31589),
            StringDecoder.decode(31590),
            StringDecoder.decode(31591),
            StringDecoder.decode(31592),
            StringDecoder.decode(31593),
            StringDecoder.decode(31594),
            StringDecoder.decode(31595)};

    /**
     * Single-element table; index 0 is decode(31596), and any index other than 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] consentNames = new String[] {StringDecoder.decode(31596)};

    /**
     * Holds 33 entries, ids 31597 through 31629; index i is decode(31597 + i), so the last index,
     * 32, maps to 31629.
     */
    public static final String[] tagNames = new String[] {
            StringDecoder.decode(31597),
            StringDecoder.decode(31598),
            StringDecoder.decode(31599),
            StringDecoder.decode(31600),
            StringDecoder.decode(31601),
            StringDecoder.decode(31602),
            StringDecoder.decode(31603),
            StringDecoder.decode(31604),
            StringDecoder.decode(31605),
            StringDecoder.decode(31606),
            StringDecoder.decode(31607),
            StringDecoder.decode(31608),
            StringDecoder.decode(31609),
            StringDecoder.decode(31610),
            StringDecoder.decode(31611),
            StringDecoder.decode(31612),
            StringDecoder.decode(31613),
            StringDecoder.decode(31614),
            StringDecoder.decode(31615),
            StringDecoder.decode(31616),
            StringDecoder.decode(31617),
            StringDecoder.decode(31618),
            StringDecoder.decode(31619),
            StringDecoder.decode(31620),
            StringDecoder.decode(31621),
            StringDecoder.decode(31622),
            StringDecoder.decode(31623),
            StringDecoder.decode(31624),
            StringDecoder.decode(31625),
            StringDecoder.decode(31626),
            StringDecoder.decode(31627),
            StringDecoder.decode(31628),
            StringDecoder.decode(31629)};

    /**
     * Holds 20 entries, ids 31630 through 31649; index i is decode(31630 + i), for example index
     * 19 is decode(31649).
     */
    public static final String[] flagNames = new String[] {
            StringDecoder.decode(31630),
            StringDecoder.decode(31631),
            StringDecoder.decode(31632),
            StringDecoder.decode(31633),
            StringDecoder.decode(31634),
            StringDecoder.decode(31635),
            StringDecoder.decode(31636),
            StringDecoder.decode(31637),
            StringDecoder.decode(31638),
            StringDecoder.decode(31639),
            StringDecoder.decode(31640),
            StringDecoder.decode(31641),
            StringDecoder.decode(31642),
            StringDecoder.decode(31643),
            StringDecoder.decode(31644),
            StringDecoder.decode(31645),
            StringDecoder.decode(31646),
            StringDecoder.decode(31647),
            StringDecoder.decode(31648),
            StringDecoder.decode(31649)};

    /**
     * Holds 57 entries, ids 31650 through 31706; index i is decode(31650 + i), so valid indices
     * run from 0 to 56.
     */
    public static final String[] propertyNames = new String[] {
            StringDecoder.decode(31650),
            StringDecoder.decode(31651),
            StringDecoder.decode(31652),
            StringDecoder.decode(31653),
            StringDecoder.decode(31654),
            StringDecoder.decode(31655),
            StringDecoder.decode(31656),
            StringDecoder.decode(31657),
            StringDecoder.decode(31658),
            StringDecoder.decode(31659),
            StringDecoder.decode(31660),
            StringDecoder.decode(31661),
            StringDecoder.decode(31662),
            StringDecoder.decode(31663),
            StringDecoder.decode(31664),
            StringDecoder.decode(31665),
            StringDecoder.decode(31666),
            StringDecoder.decode(31667),
            StringDecoder.decode(31668),
            StringDecoder.decode(31669),
            StringDecoder.decode(31670),
            StringDecoder.decode(31671),
            StringDecoder.decode(31672),
            StringDecoder.decode(31673),
            StringDecoder.decode(31674),
            StringDecoder.decode(31675),
            StringDecoder.decode(31676),
            StringDecoder.decode(31677),
            StringDecoder.decode(31678),
            StringDecoder.decode(31679),
            StringDecoder.decode(31680),
            StringDecoder.decode(31681),
            StringDecoder.decode(31682),
            StringDecoder.decode(31683),
            StringDecoder.decode(31684),
            StringDecoder.decode(31685),
            StringDecoder.decode(31686),
            StringDecoder.decode(31687),
            StringDecoder.decode(31688),
            StringDecoder.decode(31689),
            StringDecoder.decode(31690),
            StringDecoder.decode(31691),
            StringDecoder.decode(31692),
            StringDecoder.decode(31693),
            StringDecoder.decode(31694),
            StringDecoder.decode(31695),
            StringDecoder.decode(31696),
            StringDecoder.decode(31697),
            StringDecoder.decode(31698),
            StringDecoder.decode(31699),
            StringDecoder.decode(31700),
            StringDecoder.decode(31701),
            StringDecoder.decode(31702),
            StringDecoder.decode(31703),
            StringDecoder.decode(31704),
            StringDecoder.decode(31705),
            StringDecoder.decode(31706)};

    /**
     * Holds 57 entries, ids 31707 through 31763; index i is decode(31707 + i), for example index
     * 56 is decode(31763).
     */
    public static final String[] parameterNames = new String[] {
            StringDecoder.decode(31707),
            StringDecoder.decode(31708),
            StringDecoder.decode(31709),
            StringDecoder.decode(31710),
            StringDecoder.decode(31711),
            StringDecoder.decode(31712),
            StringDecoder.decode(31713),
            StringDecoder.decode(31714),
            StringDecoder.decode(31715),
            StringDecoder.decode(31716),
            StringDecoder.decode(31717),
            StringDecoder.decode(31718),
            StringDecoder.decode(31719),
            StringDecoder.decode(31720),
            StringDecoder.decode(31721),
            StringDecoder.decode(31722),
            StringDecoder.decode(31723),
            StringDecoder.decode(31724),
            StringDecoder.decode(31725),
            StringDecoder.decode(31726),
            StringDecoder.decode(31727),
            StringDecoder.decode(31728),
            StringDecoder.decode(31729),
            StringDecoder.decode(31730),
            StringDecoder.decode(31731),
            StringDecoder.decode(31732),
            StringDecoder.decode(31733),
            StringDecoder.decode(31734),
            StringDecoder.decode(31735),
            StringDecoder.decode(31736),
            StringDecoder.decode(31737),
            StringDecoder.decode(31738),
            StringDecoder.decode(31739),
            StringDecoder.decode(31740),
            StringDecoder.decode(31741),
            StringDecoder.decode(31742),
            StringDecoder.decode(31743),
            StringDecoder.decode(31744),
            StringDecoder.decode(31745),
            StringDecoder.decode(31746),
            StringDecoder.decode(31747),
            StringDecoder.decode(31748),
            StringDecoder.decode(31749),
            StringDecoder.decode(31750),
            StringDecoder.decode(31751),
            StringDecoder.decode(31752),
            StringDecoder.decode(31753),
            StringDecoder.decode(31754),
            StringDecoder.decode(31755),
            StringDecoder.decode(31756),
            StringDecoder.decode(31757),
            StringDecoder.decode(31758),
            StringDecoder.decode(31759),
            StringDecoder.decode(31760),
            StringDecoder.decode(31761),
            StringDecoder.decode(31762),
            StringDecoder.decode(31763)};

    /**
     * Single-element table holding decode(31764).
     */
    public static final String[] sourceNames = new String[] {StringDecoder.decode(31764)};

    /**
     * Holds 33 entries, ids 31765 through 31797; index i is decode(31765 + i).
     */
    public static final String[] featureNames = new String[] {
            StringDecoder.decode(31765),
            StringDecoder.decode(31766),
            StringDecoder.decode(31767),
            StringDecoder.decode(31768),
            StringDecoder.decode(31769),
            StringDecoder.decode(31770),
            StringDecoder.decode(31771),
            StringDecoder.decode(31772),
            StringDecoder.decode(31773),
            StringDecoder.decode(31774),
            StringDecoder.decode(31775),
            StringDecoder.decode(31776),
            StringDecoder.decode(31777),
            StringDecoder.decode(31778),
            StringDecoder.decode(31779),
            StringDecoder.decode(31780),
            StringDecoder.decode(31781),
            StringDecoder.decode(31782),
            StringDecoder.decode(31783),
            StringDecoder.decode(31784),
            StringDecoder.decode(31785),
            StringDecoder.decode(31786),
            StringDecoder.decode(31787),
            StringDecoder.decode(31788),
            StringDecoder.decode(31789),
            StringDecoder.decode(31790),
            StringDecoder.decode(31791),
            StringDecoder.decode(31792),
            StringDecoder.decode(31793),
            StringDecoder.decode(31794),
            StringDecoder.decode(31795),
            StringDecoder.decode(31796),
            StringDecoder.decode(31797)};

    /**
     * Holds 15 entries, ids 31798 through 31812; index i is decode(31798 + i), so index 14 is
     * decode(31812).
     */
    public static final String[] errorNames = new String[] {
            StringDecoder.decode(31798),
            StringDecoder.decode(31799),
            StringDecoder.decode(31800),
            StringDecoder.decode(31801),
            StringDecoder.decode(31802),
            StringDecoder.decode(31803),
            StringDecoder.decode(31804),
            StringDecoder.decode(31805),
            StringDecoder.decode(31806),
            StringDecoder.decode(31807),
            StringDecoder.decode(31808),
            StringDecoder.decode(31809),
            StringDecoder.decode(31810),
            StringDecoder.decode(31811),
            StringDecoder.decode(31812)};

    /**
     * Holds 15 entries, ids 31813 through 31827; index i is decode(31813 + i). This is the last
     * table, and the next id, 31828, is the error format used by getTypedBundleValue.
     */
    public static final String[] levelNames = new String[] {
            StringDecoder.decode(31813),
            StringDecoder.decode(31814),
            StringDecoder.decode(31815),
            StringDecoder.decode(31816),
            StringDecoder.decode(31817),
            StringDecoder.decode(31818),
            StringDecoder.decode(31819),
            StringDecoder.decode(31820),
            StringDecoder.decode(31821),
            StringDecoder.decode(31822),
            StringDecoder.decode(31823),
            StringDecoder.decode(31824),
            StringDecoder.decode(31825),
            StringDecoder.decode(31826),
            StringDecoder.decode(31827)};

    /**
     * Implements ValueSupplier. The local variable is never used; only the read matters, because
     * entries is not a compile-time constant, and reading it makes the JVM initialize
     * ConfigRegistry before the options call below.
     */
    @Override
    public Object get() {
        // Touches the registry so that its static state is initialized first.
        List entries = ConfigRegistry.entries;
        // Whatever this chain returns is handed back as an Object, boxed if it is a primitive;
        // nothing here checks or converts it.
        return s9_2.b.zza().p();
    }

    /** Type-checked getter for Bundle values; returns the default when the key is absent. */
    public static Object getTypedBundleValue(@NonNull Bundle bundle, String param, Class type, Object defaultValue) {
        // Bundle.get returns null both when the key is absent and when null was stored under it,
        // so both cases yield defaultValue. The default itself is never type-checked.
        Object value = bundle.get(param);
        if (value == null) {
            return defaultValue;
        }

        // The check accepts subclasses. For example, with type Number.class a stored Long passes,
        // but with type Long.class a stored Integer fails.
        if (!type.isAssignableFrom(value.getClass())) {
            String cls1 = type.getCanonicalName();
            String cls2 = value.getClass().getCanonicalName();

            // The format receives three arguments in this order: the key, the expected class name
            // and the actual class name. getCanonicalName can return null for anonymous or local
            // classes, and String.format then prints "null".
            String errorMessage = String.format(StringDecoder.decode(31828), param, cls1, cls2);
            throw new IllegalStateException(errorMessage);
        }
        // Returns the stored object itself, with no copy or conversion, so the caller still has to
        // cast it to the requested type.
        return value;
    }

    /** Always returns null. */
    @Override
    public String lookup(String constName, String value) {
        return null;
    }

    /** Null-safe equality check between a string and an object. */
    public static boolean equalsNullSafe(String value, Object other) {
        // Worked cases: (null, null) is true through the reference check; ("a", null) is false;
        // (null, "a") is false because value is null. ("1", Integer 1) is also false, since
        // String.equals is true only for another String.
        return value == other || (value != null && value.equals(other));
    }

    /** Put a `Double`, `Long` or `String` value into the Bundle appropriately. */
    public static void putBundleValue(@NonNull Bundle bundle, @NonNull Object value) {
        // Every branch writes under the same key, decode(31829), so each call replaces whatever
        // the previous call stored, even if its type differs. Only Double and Long stay numeric;
        // an Integer 5 or a Float is stored as the string "5" or its text form. A null value
        // reaches toString and throws NullPointerException, which is why the parameter is marked
        // @NonNull.
        if (value instanceof Double) {
            bundle.putDouble(StringDecoder.decode(31829), (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong(StringDecoder.decode(31829), (Long) value);
        } else {
            bundle.putString(StringDecoder.decode(31829), value.toString());
        }
    }
}
