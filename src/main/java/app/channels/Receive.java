package app.channels;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses implement resumeReceive; an offer handed to a waiting receiver yields OFFER_SUCCESS.
 */
public abstract class Receive<E> extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements SendElement<E> {
    public abstract void resumeReceive(@NotNull ClosedSend<?> closedSend);

    @Override // app.channels.SendElement
    public final Object getOfferResult() {
        return ChannelSymbols.OFFER_SUCCESS;
    }
}
