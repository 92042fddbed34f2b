package app.channels;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses implement resumeReceive; any offer to a receiver always yields OFFER_FAILED.
 */
public abstract class Receive<E> extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements SendElement<E> {
    public abstract void resumeReceive(@NotNull ClosedSend<?> closedSend);

    @Override // app.channels.SendElement
    public final Object getOfferResult() {
        return ChannelSymbols.OFFER_FAILED;
    }
}
