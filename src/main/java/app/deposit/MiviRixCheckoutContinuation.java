/*
 * Sends one MiviRixCheckoutRequest to checkoutMiviRix and returns its result, as a one-argument
 * suspend lambda. create builds a copy holding the same request for a given continuation, and
 * invoke runs that copy. invokeSuspend issues the call in state 0 and, if it suspends, returns the
 * result when it is resumed in state 1.
 */
package app.deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.DepositApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$miviRixCheckout$2", f = "DepositDataSource.kt", l = {63}, m = "invokeSuspend")
public final class MiviRixCheckoutContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    // The only request argument. It is passed to the API as is, with no deposit id alongside it.
    public final MiviRixCheckoutRequest $request;
    public int label;
    public final DepositDataSource this$0;

    public MiviRixCheckoutContinuation(DepositDataSource depositDataSource, MiviRixCheckoutRequest miviRixCheckoutRequest, Continuation<? super MiviRixCheckoutContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$request = miviRixCheckoutRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Copies the owner and the request, so a new run sends the same checkout.
        return (Continuation<Unit>) (Continuation) new MiviRixCheckoutContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((MiviRixCheckoutContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // A failure passed in on the first entry is thrown before the checkout is sent.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            MiviRixCheckoutRequest miviRixCheckoutRequest = this.$request;
            // Set before the call so a resumption does not send the checkout again.
            this.label = 1;
            obj = depositApi.checkoutMiviRix(miviRixCheckoutRequest, this);
            // If the API suspends, the marker is returned and the result arrives later as obj.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                // Labels outside 0 and 1 throw IllegalStateException.
                throw new java.lang.IllegalStateException(StringDecoder.decode(20764));
            }
            // Rethrows a failed resumption; otherwise obj holds the checkout response.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
