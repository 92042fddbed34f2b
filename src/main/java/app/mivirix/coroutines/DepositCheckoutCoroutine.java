/*
 * Runs one checkout request for the view model as a suspendable lambda and, when the reply carries
 * checkout data, moves from the details screen to the checkout screen. The label field records
 * progress across the single suspension point: label 0 shows loading and starts the call through
 * NetworkCallHelper.safeApiCall, and label 1 picks up the call's result when the coroutine
 * resumes. A Resource.Success hides loading and navigates with a bundle built from
 * MiviRixCheckoutFragment.Args. A Resource.Failure hides loading and passes the failure to the
 * view model's handleFailure.
 */
package app.mivirix.coroutines;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.deposit.DepositDataSource;
import app.deposit.MiviRixCheckoutContinuation;
import app.network.api.NetworkCallHelper;
import strings.StringDecoder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutResponse;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutFragment;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel$depositCheckout$1", f = "MiviRixViewModel.kt", l = 272, m = "invokeSuspend")
public final class DepositCheckoutCoroutine extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public final MiviRixCheckoutRequest request;
    public final Fragment fragment;
    /**
     * Resume point of the state machine: 0 before the network call, 1 once the call has been
     * started.
     */
    public int label;
    public final MiviRixViewModel viewModel;

    public DepositCheckoutCoroutine(MiviRixViewModel viewModel,
            MiviRixCheckoutRequest request,
            Fragment fragment,
            Continuation<? super DepositCheckoutCoroutine> $completion) {
        // Arity 2 matches Function2, which takes the scope and the completion.
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.request = request;
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        // Builds a new instance with label 0 for each launch, so one running coroutine never
        // shares its label with another; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new DepositCheckoutCoroutine(viewModel, request, fragment, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Passes Unit as the first result, which throwOnFailure accepts, so case 0 runs.
        return ((DepositCheckoutCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object network;
 
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.viewModel.setLoading(true);
                // Set before the call so that, if safeApiCall suspends, the later resume enters
                // case 1 and does not start a second request.
                this.label = 1;
                DepositDataSource dataSource = this.viewModel.repository.getCache();
                network = NetworkCallHelper.safeApiCall(new MiviRixCheckoutContinuation(dataSource, this.request, null), this);
                // Returning the marker hands control back to the dispatcher; the rest of the
                // method runs only on resume.
                if (network == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                // On resume, $result is the value that safeApiCall produced.
                network = $result;
                break;
            default:
                // Any label other than 0 or 1 means the coroutine was resumed after it had already
                // finished.
                throw new IllegalStateException(StringDecoder.decode(30545));
        }
  
        if (network instanceof Resource.Success) {
            this.viewModel.hideLoading();          
            MiviRixCheckoutResponse pbNull = (MiviRixCheckoutResponse) ((Resource.Success) network).data;               
                          
            // With a null response or null data, loading is already hidden but no navigation takes
            // place.
            MiviRixCheckoutResponse.CheckoutInfo checkoutInfo = null;
            if (pbNull != null) checkoutInfo = pbNull.getData();
            if (checkoutInfo != null) {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                // The second Args field is null, and the bundle below likewise puts null under its
                // second key.
                MiviRixCheckoutFragment.Args args = new MiviRixCheckoutFragment.Args(Integer.valueOf(R.string.text_deposit_open_checkout_toolbar_title), null, checkoutInfo);
                // Null navigation options and extras leave the action's own defaults in force.
                navController.navigate(R.id.action_miviRixDetails_to_miviRixCheckout,
                        BundleKt.bundleOf(new Pair<>(StringDecoder.decode(30546), args.getTitleResId()), new Pair<>(StringDecoder.decode(30547), null),
                                new Pair<>(StringDecoder.decode(30548), args.getCheckoutInfo())), null, null);
            }          
        } else if (network instanceof Resource.Failure) {
            this.viewModel.hideLoading();
            this.viewModel.handleFailure((Resource.Failure) network);
        }
        return Unit.INSTANCE;
    }
}
