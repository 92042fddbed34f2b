/*
 * Builds fixed name collections once, in the static initializer, from decoded strings.
 * EventForwarder drops any event whose name reservedNames contains, and UserPropertyListener reads
 * reservedNames only to force this setup. Each array is checked element by element before it is
 * passed on. A null element throws NullPointerException with a message built from one shared
 * decoded text and that element's index.
 */
package app.events;

import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.o5_2;

import strings.StringDecoder;

import kotlinx.coroutines.internal.m_2;

import app.measurement.BundleHelper;

public final class ReservedEventNames {
    public static final m5_2 reservedNames;
    public static final o5_2 allowedUserProperties;
    public static final o5_2 conditionalNames;
    public static final o5_2 trackedParams;

    static {
        // These nine strings fill slots 6 to 14 of the fifteen-slot array below.
        String[] extraNames = {
            StringDecoder.decode(36635),
            StringDecoder.decode(36636),
            StringDecoder.decode(36637),
            StringDecoder.decode(36638),
            StringDecoder.decode(36639),
            StringDecoder.decode(36640),
            StringDecoder.decode(36641),
            StringDecoder.decode(36642),
            StringDecoder.decode(36643)
        };
        // Static read that only loads the collection class.
        int ignoredSize = m5_2.c;

        // Six leading names followed by the nine names above
        Object[] names = new Object[15];
        names[0] = StringDecoder.decode(36644);
        names[1] = StringDecoder.decode(36645);
        names[2] = StringDecoder.decode(36646);
        names[3] = StringDecoder.decode(36647);
        names[4] = StringDecoder.decode(36648);
        names[5] = StringDecoder.decode(36649);
        // Copies all nine extra names starting at index 6, so names[6] is extraNames[0] and
        // names[14] is extraNames[8]; the count 15 passed next equals this array length.
        System.arraycopy(extraNames, 0, names, 6, 9);

        reservedNames = m5_2.h(15, names);

        // Static read that only loads the collection class.
        i5_2 ignoredEmpty = l5_2.b;

        Object[] userProperties = {
            StringDecoder.decode(36650), StringDecoder.decode(36651), StringDecoder.decode(36652), StringDecoder.decode(36653),
            StringDecoder.decode(36654), StringDecoder.decode(36655), StringDecoder.decode(36656)};
        // One message text is shared by every null check below and only the index differs, so a
        // null third element reports index 2.
        String nullElementMessage = StringDecoder.decode(36657);
        // Checks run in index order, so the lowest null index is the one reported. Any exception
        // here aborts class initialization and leaves every field unassigned.
        for (int i = 0; i < 7; i++) {
            if (userProperties[i] == null) {
                throw new NullPointerException(m_2.g(nullElementMessage, i));
            }
        }
        // The count argument, 7 here and 3 and 2 below, equals the length of the array it
        // accompanies.
        allowedUserProperties = l5_2.g(7, userProperties);

        Object[] conditional = {
            StringDecoder.decode(36658), StringDecoder.decode(36659), StringDecoder.decode(36660)};
        for (int i = 0; i < 3; i++) {
            if (conditional[i] == null) {
                throw new NullPointerException(m_2.g(nullElementMessage, i));
            }
        }
        conditionalNames = l5_2.g(3, conditional);

        Object[] tracked = {
            StringDecoder.decode(36661), StringDecoder.decode(36662)};
        for (int i = 0; i < 2; i++) {
            if (tracked[i] == null) {
                throw new NullPointerException(m_2.g(nullElementMessage, i));
            }
        }
        trackedParams = l5_2.g(2, tracked);

        h5_2 builder = new h5_2();
        builder.b(BundleHelper.errorNames);
        builder.b(BundleHelper.levelNames);
        builder.d = true;
        Object[] items = builder.b;
        int itemsCount = builder.c;
        l5_2.g(itemsCount, items);

        Object[] lastNames = {StringDecoder.decode(36663), StringDecoder.decode(36664)};
        for (int i = 0; i < 2; i++) {
            if (lastNames[i] == null) {
                throw new NullPointerException(m_2.g(nullElementMessage, i));
            }
        }
        l5_2.g(2, lastNames);
    }
}
