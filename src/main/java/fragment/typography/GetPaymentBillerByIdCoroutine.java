package fragment.typography;

import suspending.SuspendBlock;
import suspending.SuspendMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.PaymentApi;
import core.results.ResultChecks;
import continuations.Continuation2;
import coroutines.SuspendState;
import strings.StringDecoder;

@SuspendMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$getPaymentBillerById$2", f = "PaymentUtilityRepository.kt", l = {39}, m = "invokeSuspend")
public final class GetPaymentBillerByIdCoroutine extends SuspendBlock implements Function1 {
    public final String $billerId;
    public int label;
    public final TypographyFragment this$0;

    public GetPaymentBillerByIdCoroutine(TypographyFragment typographyFragment, String str, Continuation2<? super GetPaymentBillerByIdCoroutine> continuation2) {
        super(1, (Continuation2) continuation2);
        this.this$0 = typographyFragment;
        this.$billerId = str;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.checkFailure(obj);
            PaymentApi api = this.this$0.api;
            // label is updated before the call, so resuming after suspension takes the label 1
            // branch.
            this.label = 1;
            obj = api.getUtilityBiller(this.$billerId, this);
            // On suspension, the marker is returned and the result is delivered later with label
            // 1.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultChecks.checkFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(34970));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(@NotNull Continuation2<?> continuation2) {
        // Copies the fragment and biller id into a new instance whose label starts at 0.
        return (Continuation2<Unit>) (Continuation2) new GetPaymentBillerByIdCoroutine(this.this$0, this.$billerId, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a new instance, starting with Unit as the resume value.
        return ((GetPaymentBillerByIdCoroutine) (Object) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
