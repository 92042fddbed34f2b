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

@SuspendMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$postUtilityPaymentInit$2", f = "PaymentUtilityRepository.kt", l = {52}, m = "invokeSuspend")
public final class PostUtilityPaymentInitCoroutine extends SuspendBlock implements Function1 {
    public final String $paymentData;
    public int label;
    public final TypographyFragment this$0;

    public PostUtilityPaymentInitCoroutine(TypographyFragment typographyFragment, String str, Continuation2<? super PostUtilityPaymentInitCoroutine> continuation2) {
        super(1, (Continuation2) continuation2);
        this.this$0 = typographyFragment;
        this.$paymentData = str;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.checkFailure(obj);
            PaymentApi api = this.this$0.api;
            // label is advanced before the call, so a later resume lands in the label 1 branch.
            this.label = 1;
            obj = api.initUtilityPayment(this.$paymentData, this);
            // A suspended call returns the marker now, and the init result is delivered later with
            // label 1.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultChecks.checkFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(34841));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(@NotNull Continuation2<?> continuation2) {
        // Creates a new instance holding the same payment data, so its label starts at 0.
        return (Continuation2<Unit>) (Continuation2) new PostUtilityPaymentInitCoroutine(this.this$0, this.$paymentData, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh instance, starting with Unit as the resume value.
        return ((PostUtilityPaymentInitCoroutine) (Object) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
