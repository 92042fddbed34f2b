/*
 * Sends a checkout request to one of three PaymentApi endpoints, chosen by the ordinal of the
 * payment type in the enter-amount arguments, as a resumable state machine. The first
 * invokeSuspend call wraps the CheckoutRequest in a CheckoutRequestBundle, records the chosen
 * branch in label and returns either the suspension marker or the reply. A later call with the API
 * result rethrows a failure or casts it to CheckoutResponseBundle. invoke runs a fresh copy made
 * by create, so arguments, data source and request are shared between copies while label is not.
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

import app.domain.order.OrderSide;
import app.network.api.PaymentApi;
import app.payment.operations.PaymentType;
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutRequest;
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutRequestBundle;
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutResponseBundle;
import ua.dorraren.mobile.app.data.network.model.payment.ReplenishType;
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeConfig;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.PaymentCheckoutDataSource$postCheckoutRequest$2", f = "PaymentCheckoutDataSource.kt", l = {42, 50, 55}, m = "invokeSuspend")
public final class CheckoutRequestContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    // 0 before sending; 1 after checkoutByType, 2 after checkoutReplenish, 3 after
    // checkoutTransfer. The label numbers do not follow the ordinal order.
    public int label;
    public final EnterAmountFragment.Arguments args;
    public final TopupSecondStepFragment dataSource;
    public final CheckoutRequest request;

    @Override
    public final Object invoke(Object obj) {
        // Each invocation runs a new copy from label 0 with Unit as the starting result, leaving
        // this instance's label unchanged.
        return ((CheckoutRequestContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                EnterAmountFragment.Arguments args = this.args;
                PaymentType type = args.getType();

                // Example: ordinal 5 takes the replenish branch and stores label 2; ordinal 0, or
                // any value other than 4, 5 and 6, falls to the default and stores label 3.
                int ordinal = type.ordinal();
                CheckoutRequest request = this.request;
                TopupSecondStepFragment dataSource = this.dataSource;
                // Branches on the raw ordinal of the payment type
                switch (ordinal) {
                    case 4:
                    // Ordinals 4 and 5 share this branch, and both send the fixed
                    // ReplenishType.MOBILE_PHONE.
                    case 5: {
                        final PaymentApi paymentApi = dataSource.api;
                        CheckoutRequestBundle checkoutRequestBundle = new CheckoutRequestBundle(request);
                        ReplenishType replenishType = ReplenishType.MOBILE_PHONE;
                        label = 2;
                        Object checkoutReplenish = paymentApi.checkoutReplenish(replenishType, checkoutRequestBundle, this);
                        return checkoutReplenish == coroutineSuspended ? coroutineSuspended : checkoutReplenish;
                    }
                    // Ordinal 6 needs both the exchange config and its OrderSide, and the side is
                    // passed on to pick the checkout variant.
                    case 6: {
                        ExchangeConfig exchangeConfig = args.getConfig();
                        if (exchangeConfig != null) {
                            OrderSide orderSide = exchangeConfig.getType();
                            if (orderSide != null) {
                                final PaymentApi paymentApi = dataSource.api;
                                CheckoutRequestBundle checkoutRequestBundle = new CheckoutRequestBundle(request);
                                // The label is set before the call so a suspended request resumes
                                // in case 1 rather than being sent again.
                                label = 1;
                                Object checkoutByType = paymentApi.checkoutByType(orderSide, checkoutRequestBundle, this);
                                return checkoutByType == coroutineSuspended ? coroutineSuspended : checkoutByType;
                            }
                        }
                        // Reached when the config or its type is null; label stays 0 and no
                        // request is sent.
                        throw new IllegalArgumentException(strings.StringDecoder.decode(32232));
                    }
                    default: {
                        // The transfer endpoint handles every ordinal not matched above.
                        final PaymentApi paymentApi = dataSource.api;
                        CheckoutRequestBundle checkoutRequestBundle = new CheckoutRequestBundle(request);
                        label = 3;
                        Object checkoutTransfer = paymentApi.checkoutTransfer(checkoutRequestBundle, this);
                        return checkoutTransfer == coroutineSuspended ? coroutineSuspended : checkoutTransfer;
                    }
                }
            // Labels 1 to 3 share one resume path that rethrows a failed result and otherwise
            // falls through to the cast.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label outside 0 to 3 is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(32231));
        }
        // Only resumed calls reach this cast; a direct reply is returned from its branch as is.
        return (CheckoutResponseBundle) result;
    }

    public CheckoutRequestContinuation(
        EnterAmountFragment.Arguments args,
        TopupSecondStepFragment dataSource,
        CheckoutRequest checkoutRequest,
        Continuation<? super CheckoutRequestContinuation> continuation
    ) {
        // Arity 1 matches Function1; the continuation is the caller's completion.
        super(1, (Continuation) continuation);
        this.args = args;
        this.dataSource = dataSource;
        this.request = checkoutRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Copies the arguments, data source and request into a new instance with its own label.
        return (Continuation<Unit>) (Object) new CheckoutRequestContinuation(
            args,
            dataSource,
            request,
            (Continuation) continuation
        );
    }
}
