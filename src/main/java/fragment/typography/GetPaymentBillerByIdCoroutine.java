/*
 * A one-argument suspend lambda that fetches a single utility biller by id through the owning
 * fragment's payment API and returns the API's result unchanged. invoke builds a fresh copy
 * through create and starts it. invokeSuspend resumes at the step recorded in label, issuing the
 * call in state 0 and only unwrapping the result in state 1.
 */
package fragment.typography;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.PaymentApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$getPaymentBillerById$2", f = "PaymentUtilityRepository.kt", l = {39}, m = "invokeSuspend")
public final class GetPaymentBillerByIdCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Captured biller id, passed as the only data argument of the API call; nothing here validates
    // it.
    public final String $billerId;
    public int label;
    public final TypographyFragment this$0;

    // Constructor takes the fragment first and the id second.
    public GetPaymentBillerByIdCoroutine(TypographyFragment typographyFragment, String str, Continuation<? super GetPaymentBillerByIdCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = typographyFragment;
        this.$billerId = str;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PaymentApi api = this.this$0.api;
            // Setting label before calling means a resumed run skips the request and does not send
            // it twice.
            this.label = 1;
            obj = api.getUtilityBiller(this.$billerId, this);
            // A suspended call returns the marker, which must be returned as is so the caller
            // knows to wait for a resume.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // The resumed value is checked for failure and, if it holds a success, returned below
            // as the biller result.
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached for any label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode(34970));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // The copy receives the same fragment and id, bound to the new continuation.
        return (Continuation<Unit>) (Continuation) new GetPaymentBillerByIdCoroutine(this.this$0, this.$billerId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetPaymentBillerByIdCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
