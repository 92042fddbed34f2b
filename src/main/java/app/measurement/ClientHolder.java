/*
 * Wraps a Clock that must be non-null, alongside a timestamp field that starts at zero.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.util.Clock;

public final class ClientHolder {
    public final Clock client;
    public long lastTimestamp;

    public ClientHolder(Clock c) {
        Preconditions.checkNotNull(c);
        this.client = c;
    }
}
