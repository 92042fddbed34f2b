package app.channels;

import kotlinx.coroutines.internal.Symbol;

public final class SelectOfferDesc extends kotlinx.coroutines.internal.LockFreeLinkedListNode.a_2 {
    public final AbstractChannel owner;

    public SelectOfferDesc(AbstractChannel.Node node, AbstractChannel channel) {
        super(node);
        this.owner = channel;
    }

    /**
     * Returns null only when the owner's buffer is empty; otherwise always the fixed b_2.d marker.
     */
    @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode.a_2
    public final Symbol c(Object obj) {
        return this.owner.isBufferEmpty() ? null : kotlinx.coroutines.internal.b_2.d;
    }
}
