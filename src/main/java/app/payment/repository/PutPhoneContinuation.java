/*
 * Sends an IxlaRiaPutPhoneRequest through the UtilityPhoneApi held by the given PhoneTopupService,
 * as a two-state resumable function. The first invokeSuspend call stores label 1 and returns
 * either the suspension marker or the reply. The resumed call rethrows a failed result or returns
 * it unchanged. invoke runs a fresh copy from create, so the request object is shared between
 * copies while each has its own label.
 */
package app.payment.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.UtilityPhoneApi;
import topup.PhoneTopupService;
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.IxlaRiaDataSource$putPhoneForPayment$2", f = "IxlaRiaDataSource.kt", l = 46, m = "invokeSuspend")
public final class PutPhoneContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the request and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final IxlaRiaPutPhoneRequest request;
    public final PhoneTopupService dataSource;

    @Override
    public final Object invoke(Object obj) {
        // Runs a new copy from label 0 with Unit as the starting result, so this instance's label
        // is not changed.
        return ((PutPhoneContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                UtilityPhoneApi webApiUtility = dataSource.api;
                IxlaRiaPutPhoneRequest ixlaRiaPutPhoneRequest = request;
                // Set before the call so a suspended request resumes in case 1 rather than putting
                // the phone again.
                label = 1;
                Object putPhone = webApiUtility.putPhone(ixlaRiaPutPhoneRequest, this);
                return putPhone == coroutineSuspended ? coroutineSuspended : putPhone;
            case 1:
                // A failure delivered on resume is rethrown here; a success is passed back
                // unchanged.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // Any label other than 0 and 1 is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(32634));
        }
    }

    public PutPhoneContinuation(
        PhoneTopupService dataSource,
        IxlaRiaPutPhoneRequest ixlaRiaPutPhoneRequest,
        Continuation<? super PutPhoneContinuation> continuation
    ) {
        super(1, (Continuation) continuation);
        this.dataSource = dataSource;
        this.request = ixlaRiaPutPhoneRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // The same request instance goes into the copy, together with the data source.
        return (Continuation<Unit>) (Object) new PutPhoneContinuation(
            dataSource,
            request,
            (Continuation) continuation
        );
    }
}
