/*
 * Fetches exchange rates through the PaymentApi held in the viewModel field of the given
 * TopupFirstStepFragment, as a two-state resumable function. The first invokeSuspend call stores
 * label 1 and returns either the suspension marker or the rates. The resumed call rethrows a
 * failed result or returns it unchanged, without a cast.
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

import app.network.api.PaymentApi;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.CurrencyExchangeDataSource$getCurrencyExchangeRates$2", f = "CurrencyExchangeDataSource.kt", l = {28}, m = "invokeSuspend")
public final class CurrencyRatesContinuation extends SuspendLambda implements Function1<Object, Object> {
    // 0 before the request and 1 after it; any other value makes invokeSuspend throw.
    public int label;
    public final TopupFirstStepFragment repository;

    @Override
    public final Object invoke(Object obj) {
        // Runs a new copy from label 0 with Unit as the starting result, leaving this instance's
        // label unchanged.
        return ((CurrencyRatesContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                final PaymentApi paymentApi = repository.viewModel;
                // Set before the call so a suspended request resumes in case 1 rather than being
                // sent again.
                label = 1;
                Object currencyRates = paymentApi.getExchangeRates(this);
                return currencyRates == coroutineSuspended ? coroutineSuspended : currencyRates;
            case 1: {
                ResultKt.throwOnFailure(result);
                return result;
            }
            default: {
                throw new IllegalStateException(strings.StringDecoder.decode(31992));
            }

        }
    }

    public CurrencyRatesContinuation(
        TopupFirstStepFragment repository,
        Continuation<? super CurrencyRatesContinuation> continuation
    ) {
        super(1, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Only the repository reference is carried into the copy, which starts with its own label
        // at 0.
        return (Continuation<Unit>) (Object) new CurrencyRatesContinuation(
            repository,
            (Continuation) continuation
        );
    }
}
