/*
 * A one-argument suspend lambda that sends a prepared checkout request object to the payment API
 * of the owning fragment and yields the API's answer. The caller builds the request, and it is
 * passed on without change. When the call suspends, control goes through invokeSuspend twice: the
 * first pass starts the call with label 0, and the second, with label 1, checks and returns the
 * result.
 */
package fragment.typography;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentCheckoutRequest;

import app.network.api.PaymentApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$postUtilityPaymentCheckout$2", f = "PaymentUtilityRepository.kt", l = {48}, m = "invokeSuspend")
public final class PostUtilityPaymentCheckoutCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Passed unchanged to the API; this class never reads its contents.
    public final UtilityPaymentCheckoutRequest $request;
    public int label;
    public final TypographyFragment this$0;

    public PostUtilityPaymentCheckoutCoroutine(TypographyFragment typographyFragment, UtilityPaymentCheckoutRequest utilityPaymentCheckoutRequest, Continuation<? super PostUtilityPaymentCheckoutCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = typographyFragment;
        this.$request = utilityPaymentCheckoutRequest;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PaymentApi api = this.this$0.api;
            // label is advanced first so that a resume does not post the checkout a second time.
            this.label = 1;
            obj = api.checkoutUtilityPayment(this.$request, this);
            // A suspended call hands back the marker, which is returned so the caller waits.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // The result delivered on resume is rethrown if it is a failure, otherwise returned
            // below.
            ResultKt.throwOnFailure(obj);
        } else {
            // Only labels 0 and 1 are valid states; anything else throws IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(34786));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // The copy keeps a reference to the same request object and fragment.
        return (Continuation<Unit>) (Continuation) new PostUtilityPaymentCheckoutCoroutine(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PostUtilityPaymentCheckoutCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
