/*
 * Collects small static helpers shared by many callers: view-model lookups for fragments, string
 * building, a hash step, Parcel writes of present nullable values and an immutable map copy. The
 * lookups go through requireActivity or a store owner. They turn a null result into a
 * NullPointerException that carries the caller's message. None of the helpers keeps state between
 * calls.
 */
package kotlinx.coroutines.internal;

import android.os.Parcel;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8's outline class: short code sequences that R8 moved out of many callers into one static
 * helper each (string concatenation, Parcel writes, the activityViewModels lambdas, map copies).
 * Not kotlinx code; the package is where the callers name it.
 */
public final class m_2 {
    private m_2() {
    }

    /** The activityViewModels factory lambda: {@code requireActivity().defaultViewModelProviderFactory}. */
    public static ViewModelProvider.Factory c(Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment has no activity, before
        // the null check is reached.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        if (factory == null) throw new NullPointerException(message);
        return factory;
    }

    /** The activityViewModels store lambda: {@code requireActivity().viewModelStore}. */
    public static ViewModelStore d(Fragment fragment, String message) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        if (store == null) throw new NullPointerException(message);
        return store;
    }

    /** A nav-graph scoped store lambda: {@code backStackEntry.viewModelStore}. */
    public static ViewModelStore e(ViewModelStoreOwner owner, String name, String message) {
        ViewModelStore store = owner.getViewModelStore();
        // The exception message is the name directly followed by message, with no separator.
        if (store == null) throw new NullPointerException(name + message);
        return store;
    }

    /** The activityViewModels extras lambda: {@code requireActivity().defaultViewModelCreationExtras}. */
    public static CreationExtras f(Fragment fragment, String message) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        if (extras == null) throw new NullPointerException(message);
        return extras;
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String h(String prefix, int first, String middle, int second) {
        // With "size ", 3, " of " and 5 this gives "size 3 of 5".
        return prefix + first + middle + second;
    }

    public static String i(String prefix, long value) {
        return prefix + value;
    }

    /** A data class's hashCode step: (value's hash + running hash) * multiplier; (3 + 4) * 31 = 217. */
    public static int b(int value, int hash, int multiplier) {
        // Integer.hashCode returns the int itself, so this is just the sum times the multiplier.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String k(String prefix, Object value, char suffix) {
        // The char is appended as a character, not as its numeric code, because the left side is
        // already a String.
        return prefix + value + suffix;
    }

    public static String l(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder, so that builder keeps the added text after the call.
        return builder.append(value).append(suffix).toString();
    }

    public static String m(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }

    /** A Binder call the stub does not implement. */
    public static UnsupportedOperationException p(Parcel parcel) {
        // The exception is returned, not thrown, so the caller must throw it.
        return new UnsupportedOperationException();
    }

    /** Immutable copy of a map, as FieldDescriptor.build() makes it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map v(Map map) {
        // Copying into a HashMap first means later changes to the source map do not show through.
        // Writes to the result throw UnsupportedOperationException, and a null map throws
        // NullPointerException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** A present nullable int: the flag 1, then the value. */
    public static void y(Parcel parcel, int flag, int value) {
        // The int flag goes first so the reader can check it before reading the value, and it must
        // read them in the same order.
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    /** A present nullable long: the flag 1, then the value. */
    public static void z(Parcel parcel, int flag, long value) {
        parcel.writeInt(flag);
        // writeLong writes eight bytes, so the reader must call readLong after reading the int
        // flag.
        parcel.writeLong(value);
    }
}
