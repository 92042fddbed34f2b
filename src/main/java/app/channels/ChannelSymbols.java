/*
 * Holds four shared Symbol constants, each built once at class load from a decoded label, that
 * channel code returns as result markers; SendElement implementations such as Receive hand back
 * OFFER_SUCCESS.
 */
package app.channels;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

public final class ChannelSymbols {
    @NotNull
    public static final Symbol OFFER_SUCCESS = new Symbol(StringDecoder.decode(20672));
    @NotNull
    public static final Symbol OFFER_FAILED = new Symbol(StringDecoder.decode(20673));
    @NotNull
    public static final Symbol POLL_FAILED = new Symbol(StringDecoder.decode(20674));
    @NotNull
    public static final Symbol ENQUEUE_FAILED = new Symbol(StringDecoder.decode(20675));
}
