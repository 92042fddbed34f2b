package app.channels;

import kotlinx.coroutines.internal.u_2;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

/**
 * Distinct marker objects; each is created once, so every use refers to the same instance.
 */
public final class ChannelSymbols {
    @NotNull
    public static final u_2 OFFER_SUCCESS = new u_2(StringDecoder.get(20672));
    @NotNull
    public static final u_2 OFFER_FAILED = new u_2(StringDecoder.get(20673));
    @NotNull
    public static final u_2 POLL_FAILED = new u_2(StringDecoder.get(20674));
    @NotNull
    public static final u_2 ENQUEUE_FAILED = new u_2(StringDecoder.get(20675));
}
