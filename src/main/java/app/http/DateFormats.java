/*
 * Gives each thread its own strict UTC date format, because a SimpleDateFormat holds mutable parse
 * state and cannot be shared between threads.
 */
package app.http;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.internal.Util;

import strings.StringDecoder;

public final class DateFormats {
    public static final ThreadLocal localFormat;

    static {
        // initialValue runs lazily the first time a thread calls get, so every thread builds its
        // own instance.
        localFormat = new ThreadLocal() {
            @Override // java.lang.ThreadLocal
            public final Object initialValue() {
                // Locale.US keeps locale-dependent text fields from following the device locale,
                // and setLenient(false) makes out-of-range field values fail instead of rolling
                // over into the next unit.
                DateFormat dF = new SimpleDateFormat(StringDecoder.decode(33471), Locale.US);
                dF.setLenient(false);
                dF.setTimeZone(Util.UTC);
                return dF;
            }
        };
        String[] strArr = {StringDecoder.decode(1037), StringDecoder.decode(1038), StringDecoder.decode(1039), StringDecoder.decode(1040), StringDecoder.decode(1041), StringDecoder.decode(1042), StringDecoder.decode(1043), StringDecoder.decode(1044), StringDecoder.decode(1045), StringDecoder.decode(1046), StringDecoder.decode(1047), StringDecoder.decode(1048), StringDecoder.decode(1049), StringDecoder.decode(1050), StringDecoder.decode(1051)};
        DateFormat[] formats = new DateFormat[strArr.length];
    }
}
