/*
 * A closed-state node that is both a Waiter and a SendElement: offer and poll queries return the
 * node itself, its resume and completion hooks do nothing, and tryResume always reports the
 * cancellable-continuation resume token.
 */
package app.channels;

import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

public final class ClosedSend<E> extends Waiter implements SendElement<E> {
    @Override // app.channels.SendElement
    public final Object getOfferResult() {
        // Returning the node itself rather than a Symbol lets a caller tell this closed node apart
        // from OFFER_SUCCESS or OFFER_FAILED.
        return this;
    }

    @Override // app.channels.Waiter
    public final void resumeReceiveClosed() {
    }

    @Override // app.channels.Waiter
    @NotNull
    public final void resumeSendClosed() {
    }

    @Override // app.channels.Waiter
    public final Object getPollResult() {
        return this;
    }

    @Override // app.channels.SendElement
    public final void completeResume(E e) {
    }

    @Override // app.channels.SendElement
    @NotNull
    public final Symbol tryResume(Object obj) {
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    @NotNull
    public final String toString() {
        // The hex identity address in the label makes two closed nodes print differently.
        return StringDecoder.decode(20028) + DebugStringsKt.getHexAddress(this) + StringDecoder.decode(20029);
    }
}
