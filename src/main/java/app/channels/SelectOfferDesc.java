package app.channels;

import kotlinx.coroutines.internal.LockFreeLinkedListKt;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class SelectOfferDesc extends LockFreeLinkedListNode.CondAddOp {
    public final AbstractChannel owner;

    public SelectOfferDesc(AbstractChannel.Node node, AbstractChannel channel) {
        super(node);
        this.owner = channel;
    }

    /**
     * Returns null only when the owner's buffer is empty; otherwise always the CONDITION_FALSE marker.
     */
    @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode.CondAddOp
    public final Object prepare(Object obj) {
        return this.owner.isBufferEmpty() ? null : LockFreeLinkedListKt.getCONDITION_FALSE();
    }
}
