/*
 * Holds one event as a name, an origin, a parameter bundle and a timestamp, and converts it to and
 * from zzau. fromEvent copies zzau fields a, c, d and b.O0() into a record. toEvent wraps a new
 * Bundle built from params, so the zzau does not hold this record's Bundle object. toString joins
 * origin, name and params with decoded labels.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

public final class EventRecord2 {
    @NonNull
    public final String name;
    @NonNull
    public final String origin;
    @NonNull
    public final Bundle params;
    public final long timestamp;

    /**
     * The third argument is stored as name, the fourth as origin and the second as params,
     * whatever the parameter names say.
     */
    public EventRecord2(long currentTimeMillis, Bundle arrayListExtra, @NonNull String packageNames, @NonNull String shortcutNames) {
        this.name = packageNames;
        this.origin = shortcutNames;
        this.params = arrayListExtra;
        this.timestamp = currentTimeMillis;
    }

    public static EventRecord2 fromEvent(zzau event) {
        String str = event.a;
        String str2 = event.c;
        return new EventRecord2(event.d, event.b.O0(), str, str2);
    }

    public final zzau toEvent() {
        return new zzau(this.name, new zzas(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String bundlesToUpload = this.params.toString();
        String str = this.origin;
        String str2 = this.name;
        StringBuilder sb = new StringBuilder(strings.StringDecoder.decode(18597));
        sb.append(str);
        sb.append(strings.StringDecoder.decode(18598));
        sb.append(str2);
        sb.append(strings.StringDecoder.decode(18599));
        sb.append(bundlesToUpload);
        return sb.toString();
    }
}
