package app.measurement;

import common.Preconditions;

import app.util2.Clock;

public final class ClientHolder {
    public final Clock client;
    public long lastTimestamp;

    public ClientHolder(Clock c) {
        // A null clock is rejected here, so client is never null.
        Preconditions.checkNotNull(c);
        this.client = c;
    }
}
