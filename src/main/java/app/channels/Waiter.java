/*
 * Abstract linked-list node that subclasses complete with a poll result and two close callbacks,
 * one for receive and one for send.
 */
package app.channels;

import org.jetbrains.annotations.NotNull;

public abstract class Waiter extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
    public abstract Object getPollResult();

    public abstract void resumeReceiveClosed();

    @NotNull
    public abstract void resumeSendClosed();
}
