/*
 * A one-argument suspend lambda that builds a bill-creation request from a biller code and bill
 * details and sends it through the payment API of the owning fragment. create copies the captured
 * values into a fresh instance bound to a new continuation, and invoke runs that copy from its
 * start. invokeSuspend is a two-state machine driven by label: state 0 issues the call, and state
 * 1 receives its result after a resume.
 */
package fragment.typography;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillData;
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataRequest;

import app.network.api.PaymentApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.utility.PaymentUtilityRepository$createBill$2", f = "PaymentUtilityRepository.kt", l = {44}, m = "invokeSuspend")
public final class CreateBillCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String $billDetails;
    public final String $billerCode;
    // Resume point of the state machine: 0 before the API call and 1 once it has been started; any
    // other value is rejected.
    public int label;
    public final TypographyFragment this$0;

    public CreateBillCoroutine(String str, String str2, TypographyFragment typographyFragment, Continuation<? super CreateBillCoroutine> continuation) {
        // Arity 1 matches the single Continuation argument that invoke receives.
        super(1, (Continuation) continuation);
        this.$billerCode = str;
        this.$billDetails = str2;
        this.this$0 = typographyFragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Biller code goes first and bill details second, each as captured by the constructor.
            CreateBillDataRequest createBillDataRequest = new CreateBillDataRequest(new CreateBillData(this.$billerCode, this.$billDetails));
            PaymentApi api = this.this$0.api;
            // label moves to 1 before the call, so a later resume of this object goes to the
            // branch that only checks the result.
            this.label = 1;
            obj = api.putBillContract(createBillDataRequest, this);
            // When the API suspends, the marker is passed up unchanged, and the real response
            // arrives later as obj in a second invokeSuspend call.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // On resume obj holds the call's outcome: a failure is rethrown here, and otherwise it
            // falls through and is returned.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 ends here with IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(34692));
        }
        return obj;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateBillCoroutine(this.$billerCode, this.$billDetails, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation works on a fresh copy from create, so invoke never advances this
        // instance's own label.
        return ((CreateBillCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
