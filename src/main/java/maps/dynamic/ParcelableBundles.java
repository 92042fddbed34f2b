/*
 * Stores Parcelables in a nested Bundle kept under a fixed key of an outer Bundle, and copies a
 * fixed set of entries from one outer Bundle to another. Both put and get set this class's class
 * loader on the outer and nested bundles before reading them, so Parcelable classes from that
 * loader can be unmarshalled.
 */
package maps.dynamic;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

public final class ParcelableBundles {
    public static Parcelable getParcelable(Bundle bundle, String str) {
        ClassLoader classLoader = ParcelableBundles.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        // The loader is set before getBundle so that the nested bundle and its contents can be
        // unmarshalled from the outer one.
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle(StringDecoder.decode(32452));
        if (bundle2 == null) {
            // A missing nested bundle means there is no value, so null is returned and nothing is
            // created.
            return null;
        }
        bundle2.setClassLoader(classLoader);
        return bundle2.getParcelable(str);
    }

    public static void putParcelable(Bundle bundle, String str, Parcelable parcelable) {
        ClassLoader classLoader = ParcelableBundles.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        String nestedKey = StringDecoder.decode(32452);
        Bundle bundle2 = bundle.getBundle(nestedKey);
        if (bundle2 == null) {
            // A missing nested bundle is created on demand.
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(classLoader);
        bundle2.putParcelable(str, parcelable);
        // putBundle stores the nested bundle back under the fixed key, which a newly created one
        // needs in order to be found later.
        bundle.putBundle(nestedKey, bundle2);
    }

    public static void copyParcelableState(Bundle bundle, Bundle bundle2) {
        // Does nothing if either bundle is null.
        if (bundle != null && bundle2 != null) {
            String firstKey = StringDecoder.decode(32447);
            Parcelable parcelable = getParcelable(bundle, firstKey);
            // A Parcelable is copied only when it is present and non-null, so an absent entry
            // leaves the target unchanged.
            if (parcelable != null) {
                putParcelable(bundle2, firstKey, parcelable);
            }
            String secondKey = StringDecoder.decode(32448);
            Parcelable parcelable2 = getParcelable(bundle, secondKey);
            if (parcelable2 != null) {
                putParcelable(bundle2, secondKey, parcelable2);
            }
            String thirdKey = StringDecoder.decode(32449);
            Parcelable parcelable3 = getParcelable(bundle, thirdKey);
            if (parcelable3 != null) {
                putParcelable(bundle2, thirdKey, parcelable3);
            }
            String stringKey = StringDecoder.decode(32450);
            if (bundle.containsKey(stringKey)) {
                // The string entry is copied whenever its key exists, even if its value is null.
                bundle2.putString(stringKey, bundle.getString(stringKey));
            }
            String booleanKey = StringDecoder.decode(32451);
            if (bundle.containsKey(booleanKey)) {
                // Copies false if the key exists but does not hold a boolean.
                bundle2.putBoolean(booleanKey, bundle.getBoolean(booleanKey, false));
            }
        }
    }
}
