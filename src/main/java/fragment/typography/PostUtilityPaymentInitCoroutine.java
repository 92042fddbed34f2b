/*
 * A one-argument suspend lambda that starts a utility payment by passing a payment-data string to
 * the owning fragment's payment API and returns the API result. Like its neighbours it is a
 * label-driven state machine. invoke creates a fresh copy, whose first invokeSuspend pass makes
 * the call, and a resumed pass rethrows a failure or returns the value.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$postUtilityPaymentInit$2", f = "PaymentUtilityRepository.kt", l = {52}, m = "invokeSuspend")
public final class PostUtilityPaymentInitCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // String handed to the API verbatim; no parsing or checks happen here.
    public final String $paymentData;
    public int label;
    public final TypographyFragment this$0;

    public PostUtilityPaymentInitCoroutine(TypographyFragment typographyFragment, String str, Continuation<? super PostUtilityPaymentInitCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = typographyFragment;
        this.$paymentData = str;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PaymentApi api = this.this$0.api;
            // The state is recorded before the call so that a resume lands in the result branch
            // instead of starting the payment again.
            this.label = 1;
            obj = api.initUtilityPayment(this.$paymentData, this);
            // The suspension marker must be returned as is; the response comes back through a
            // later call to this method.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Unwraps the resumed outcome, throwing its exception if the call failed.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label throws IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(34841));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostUtilityPaymentInitCoroutine(this.this$0, this.$paymentData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PostUtilityPaymentInitCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
