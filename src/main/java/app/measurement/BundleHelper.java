package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

import state.SharedState;
import stringdecoder.StringTable;

/**
 * Holds static name tables and Bundle helpers; also acts as a value supplier and a value lookup.
 */
public final class BundleHelper implements ValueLookup, ValueSupplier {
    /**
     * Not assigned anywhere in this class, so it stays null until set from outside. Read it only
     * after that has happened.
     */
    public static SharedState sharedState;
    /**
     * BundleHelper has no instance fields, so this instance and alternateInstance answer
     * resolveValue and lookup identically.
     */
    public static final BundleHelper defaultInstance = new BundleHelper();
    public static final BundleHelper alternateInstance = new BundleHelper();

    /**
     * Decoded once, on first class initialization, into 33 entries. Only the reference is final:
     * elements can still be overwritten, and every reader sees the change.
     */
    public static final String[] eventNames = new String[] {
            StringTable.decode(31563),
            StringTable.decode(31564),
            StringTable.decode(31565),
            StringTable.decode(31566),
            StringTable.decode(31567),
            StringTable.decode(31568),
            StringTable.decode(31569),
            StringTable.decode(31570),
            StringTable.decode(31571),
            StringTable.decode(31572),
            StringTable.decode(31573),
            StringTable.decode(31574),
            StringTable.decode(31575),
            StringTable.decode(31576),
            StringTable.decode(31577),
            StringTable.decode(31578),
            StringTable.decode(31579),
            StringTable.decode(31580),
            StringTable.decode(31581),
            StringTable.decode(31582),
            StringTable.decode(31583),
            StringTable.decode(31584),
            StringTable.decode(31585),
            StringTable.decode(31586),
            StringTable.decode(31587),
            StringTable.decode(31588),
            StringTable.decode(31589),
            StringTable.decode(31590),
            StringTable.decode(31591),
            StringTable.decode(31592),
            StringTable.decode(31593),
            StringTable.decode(31594),
            StringTable.decode(31595)};

    /**
     * Single-entry table, so index 0 is the only valid position.
     */
    public static final String[] consentNames = new String[] {StringTable.decode(31596)};

    /**
     * Has 33 entries, the same count as eventNames and featureNames. Lookups are positional, so
     * reordering entries changes what each index yields.
     */
    public static final String[] tagNames = new String[] {
            StringTable.decode(31597),
            StringTable.decode(31598),
            StringTable.decode(31599),
            StringTable.decode(31600),
            StringTable.decode(31601),
            StringTable.decode(31602),
            StringTable.decode(31603),
            StringTable.decode(31604),
            StringTable.decode(31605),
            StringTable.decode(31606),
            StringTable.decode(31607),
            StringTable.decode(31608),
            StringTable.decode(31609),
            StringTable.decode(31610),
            StringTable.decode(31611),
            StringTable.decode(31612),
            StringTable.decode(31613),
            StringTable.decode(31614),
            StringTable.decode(31615),
            StringTable.decode(31616),
            StringTable.decode(31617),
            StringTable.decode(31618),
            StringTable.decode(31619),
            StringTable.decode(31620),
            StringTable.decode(31621),
            StringTable.decode(31622),
            StringTable.decode(31623),
            StringTable.decode(31624),
            StringTable.decode(31625),
            StringTable.decode(31626),
            StringTable.decode(31627),
            StringTable.decode(31628),
            StringTable.decode(31629)};

    /**
     * Has 20 entries.
     */
    public static final String[] flagNames = new String[] {
            StringTable.decode(31630),
            StringTable.decode(31631),
            StringTable.decode(31632),
            StringTable.decode(31633),
            StringTable.decode(31634),
            StringTable.decode(31635),
            StringTable.decode(31636),
            StringTable.decode(31637),
            StringTable.decode(31638),
            StringTable.decode(31639),
            StringTable.decode(31640),
            StringTable.decode(31641),
            StringTable.decode(31642),
            StringTable.decode(31643),
            StringTable.decode(31644),
            StringTable.decode(31645),
            StringTable.decode(31646),
            StringTable.decode(31647),
            StringTable.decode(31648),
            StringTable.decode(31649)};

    /**
     * Has 57 entries, as many as parameterNames.
     */
    public static final String[] propertyNames = new String[] {
            StringTable.decode(31650),
            StringTable.decode(31651),
            StringTable.decode(31652),
            StringTable.decode(31653),
            StringTable.decode(31654),
            StringTable.decode(31655),
            StringTable.decode(31656),
            StringTable.decode(31657),
            StringTable.decode(31658),
            StringTable.decode(31659),
            StringTable.decode(31660),
            StringTable.decode(31661),
            StringTable.decode(31662),
            StringTable.decode(31663),
            StringTable.decode(31664),
            StringTable.decode(31665),
            StringTable.decode(31666),
            StringTable.decode(31667),
            StringTable.decode(31668),
            StringTable.decode(31669),
            StringTable.decode(31670),
            StringTable.decode(31671),
            StringTable.decode(31672),
            StringTable.decode(31673),
            StringTable.decode(31674),
            StringTable.decode(31675),
            StringTable.decode(31676),
            StringTable.decode(31677),
            StringTable.decode(31678),
            StringTable.decode(31679),
            StringTable.decode(31680),
            StringTable.decode(31681),
            StringTable.decode(31682),
            StringTable.decode(31683),
            StringTable.decode(31684),
            StringTable.decode(31685),
            StringTable.decode(31686),
            StringTable.decode(31687),
            StringTable.decode(31688),
            StringTable.decode(31689),
            StringTable.decode(31690),
            StringTable.decode(31691),
            StringTable.decode(31692),
            StringTable.decode(31693),
            StringTable.decode(31694),
            StringTable.decode(31695),
            StringTable.decode(31696),
            StringTable.decode(31697),
            StringTable.decode(31698),
            StringTable.decode(31699),
            StringTable.decode(31700),
            StringTable.decode(31701),
            StringTable.decode(31702),
            StringTable.decode(31703),
            StringTable.decode(31704),
            StringTable.decode(31705),
            StringTable.decode(31706)};

    public static final String[] parameterNames = new String[] {
            StringTable.decode(31707),
            StringTable.decode(31708),
            StringTable.decode(31709),
            StringTable.decode(31710),
            StringTable.decode(31711),
            StringTable.decode(31712),
            StringTable.decode(31713),
            StringTable.decode(31714),
            StringTable.decode(31715),
            StringTable.decode(31716),
            StringTable.decode(31717),
            StringTable.decode(31718),
            StringTable.decode(31719),
            StringTable.decode(31720),
            StringTable.decode(31721),
            StringTable.decode(31722),
            StringTable.decode(31723),
            StringTable.decode(31724),
            StringTable.decode(31725),
            StringTable.decode(31726),
            StringTable.decode(31727),
            StringTable.decode(31728),
            StringTable.decode(31729),
            StringTable.decode(31730),
            StringTable.decode(31731),
            StringTable.decode(31732),
            StringTable.decode(31733),
            StringTable.decode(31734),
            StringTable.decode(31735),
            StringTable.decode(31736),
            StringTable.decode(31737),
            StringTable.decode(31738),
            StringTable.decode(31739),
            StringTable.decode(31740),
            StringTable.decode(31741),
            StringTable.decode(31742),
            StringTable.decode(31743),
            StringTable.decode(31744),
            StringTable.decode(31745),
            StringTable.decode(31746),
            StringTable.decode(31747),
            StringTable.decode(31748),
            StringTable.decode(31749),
            StringTable.decode(31750),
            StringTable.decode(31751),
            StringTable.decode(31752),
            StringTable.decode(31753),
            StringTable.decode(31754),
            StringTable.decode(31755),
            StringTable.decode(31756),
            StringTable.decode(31757),
            StringTable.decode(31758),
            StringTable.decode(31759),
            StringTable.decode(31760),
            StringTable.decode(31761),
            StringTable.decode(31762),
            StringTable.decode(31763)};

    /**
     * Single-entry table, so index 0 is the only valid position.
     */
    public static final String[] sourceNames = new String[] {StringTable.decode(31764)};

    public static final String[] featureNames = new String[] {
            StringTable.decode(31765),
            StringTable.decode(31766),
            StringTable.decode(31767),
            StringTable.decode(31768),
            StringTable.decode(31769),
            StringTable.decode(31770),
            StringTable.decode(31771),
            StringTable.decode(31772),
            StringTable.decode(31773),
            StringTable.decode(31774),
            StringTable.decode(31775),
            StringTable.decode(31776),
            StringTable.decode(31777),
            StringTable.decode(31778),
            StringTable.decode(31779),
            StringTable.decode(31780),
            StringTable.decode(31781),
            StringTable.decode(31782),
            StringTable.decode(31783),
            StringTable.decode(31784),
            StringTable.decode(31785),
            StringTable.decode(31786),
            StringTable.decode(31787),
            StringTable.decode(31788),
            StringTable.decode(31789),
            StringTable.decode(31790),
            StringTable.decode(31791),
            StringTable.decode(31792),
            StringTable.decode(31793),
            StringTable.decode(31794),
            StringTable.decode(31795),
            StringTable.decode(31796),
            StringTable.decode(31797)};

    /**
     * Has 15 entries, as many as levelNames.
     */
    public static final String[] errorNames = new String[] {
            StringTable.decode(31798),
            StringTable.decode(31799),
            StringTable.decode(31800),
            StringTable.decode(31801),
            StringTable.decode(31802),
            StringTable.decode(31803),
            StringTable.decode(31804),
            StringTable.decode(31805),
            StringTable.decode(31806),
            StringTable.decode(31807),
            StringTable.decode(31808),
            StringTable.decode(31809),
            StringTable.decode(31810),
            StringTable.decode(31811),
            StringTable.decode(31812)};

    public static final String[] levelNames = new String[] {
            StringTable.decode(31813),
            StringTable.decode(31814),
            StringTable.decode(31815),
            StringTable.decode(31816),
            StringTable.decode(31817),
            StringTable.decode(31818),
            StringTable.decode(31819),
            StringTable.decode(31820),
            StringTable.decode(31821),
            StringTable.decode(31822),
            StringTable.decode(31823),
            StringTable.decode(31824),
            StringTable.decode(31825),
            StringTable.decode(31826),
            StringTable.decode(31827)};

    /**
     * Each call reads the options afresh; nothing is cached here.
     */
    @Override
    public Object resolveValue() {
        // Touches the registry so that its static state is initialized first.
        List entries = ConfigRegistry.entries;
        return s9_2.b.zza().p();
    }

    /** Type-checked getter for Bundle values; returns the default when the key is absent. */
    public static Object getTypedBundleValue(@NonNull Bundle bundle, String param, Class type, Object defaultValue) {
        // A key mapped to null and a missing key both take the default branch.
        Object value = bundle.get(param);
        if (value == null) {
            // The default is returned as given and is not checked against type.
            return defaultValue;
        }

        // Subtypes pass, but there is no numeric widening: an Integer stored where Long.class is
        // requested throws. Primitive classes such as long.class never match a boxed value, so
        // pass the wrapper type.
        if (!type.isAssignableFrom(value.getClass())) {
            // getCanonicalName is null for anonymous and local classes, and the message then shows
            // null.
            String cls1 = type.getCanonicalName();
            String cls2 = value.getClass().getCanonicalName();

            String errorMessage = String.format(StringTable.decode(31828), param, cls1, cls2);
            // A type mismatch throws even when a default was supplied; the default covers only
            // absent values.
            throw new IllegalStateException(errorMessage);
        }
        return value;
    }

    /** Always returns null. */
    @Override
    public String lookup(String constName, String value) {
        // Both arguments are ignored. Callers must treat null as no value.
        return null;
    }

    /** Null-safe equality check between a string and an object. */
    public static boolean equalsNullSafe(String value, Object other) {
        // Both null gives true; exactly one null gives false. String.equals is true only for
        // another String with the same characters, so a non-String other never matches.
        return value == other || (value != null && value.equals(other));
    }

    /** Put a `Double`, `Long` or `String` value into the Bundle appropriately. */
    public static void putBundleValue(@NonNull Bundle bundle, @NonNull Object value) {
        // All three branches write the same key, so each call replaces whatever that key held,
        // even a value of another type.
        if (value instanceof Double) {
            bundle.putDouble(StringTable.decode(31829), (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong(StringTable.decode(31829), (Long) value);
        } else {
            // Any other type is stored as its string form: Integer 5 becomes "5" and Float 1.5f
            // becomes "1.5". A null value throws from toString.
            bundle.putString(StringTable.decode(31829), value.toString());
        }
    }
}
