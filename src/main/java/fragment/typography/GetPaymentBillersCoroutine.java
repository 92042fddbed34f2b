/*
 * A one-argument suspend lambda that asks the owning fragment's payment API for utility billers
 * filtered by keyword, category and an optional limit, returning whatever the API yields. A single
 * label field drives the steps: 0 starts the request and 1 accepts the resumed result. Each invoke
 * starts from a fresh instance made by create.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$getPaymentBillers$2", f = "PaymentUtilityRepository.kt", l = {35}, m = "invokeSuspend")
public final class GetPaymentBillersCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String $category;
    public final String $keyword;
    // Boxed Integer, so a null limit reaches the API untouched; this class applies no default or
    // bound.
    public final Integer $limit;
    public int label;
    public final TypographyFragment this$0;

    public GetPaymentBillersCoroutine(TypographyFragment typographyFragment, String str, String str2, Integer num, Continuation<? super GetPaymentBillersCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = typographyFragment;
        this.$keyword = str;
        this.$category = str2;
        this.$limit = num;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PaymentApi api = this.this$0.api;
            this.label = 1;
            // Arguments go in keyword, category, limit order, followed by this object as the
            // continuation that will receive the response.
            obj = api.getUtilityBillers(this.$keyword, this.$category, this.$limit, this);
            // On suspension the marker goes back up, and this method runs again later with label
            // 1.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumed with the API's outcome: a failure is rethrown, and a success is returned
            // below.
            ResultKt.throwOnFailure(obj);
        } else {
            // Unexpected label values end the run with IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(35002));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // All three filters are carried over to the copy along with the fragment.
        return (Continuation<Unit>) (Continuation) new GetPaymentBillersCoroutine(this.this$0, this.$keyword, this.$category, this.$limit, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetPaymentBillersCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
