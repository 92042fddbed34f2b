/*
 * Loads the full list of deposit offers into the view model and then applies a currency choice. On
 * its first run it starts the request through safeApiCall and sets label to 1, so a resume after
 * suspension reads the result from $result. On success it stores the offer list and either writes
 * the passed currency into selectedCurrency or, when no currency was passed, filters by the
 * currency already selected. On failure it hides loading and passes the Resource.Failure to the
 * view model's handleFailure.
 */
package app.mivirix.coroutines;

import app.deposit.DepositDataSource;
import app.deposit.DepositOffersContinuation;
import app.network.api.NetworkCallHelper;
import app.products.CustomerProductsRepository;
import strings.StringDecoder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.CurrencyType;
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferResponse;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel$getDepositsOffersListAll$1", f = "MiviRixViewModel.kt", l = 244, m = "invokeSuspend")
public final class DepositOffersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A null value keeps the view model's current selection; a non-null value replaces that
     * selection.
     */
    public final CurrencyType currency;
    public int label;
    public final MiviRixViewModel viewModel;

    public DepositOffersCoroutine(MiviRixViewModel viewModel,
            CurrencyType currency,
            Continuation<? super DepositOffersCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.currency = currency;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new DepositOffersCoroutine(viewModel, currency, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((DepositOffersCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object network;
    
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                CustomerProductsRepository repository = this.viewModel.repository;
                // Set before the call so that a resume after suspension takes case 1.
                this.label = 1;
                DepositDataSource dataSource = repository.getCache();
                network = NetworkCallHelper.safeApiCall(new DepositOffersContinuation(dataSource, null), this);
                // Suspends here; the result comes back on the next invokeSuspend call.
                if (network == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                network = $result;
                break;
            default:
                // Reached only when invokeSuspend runs after the coroutine has finished.
                throw new IllegalStateException(StringDecoder.decode(30726));
        }


        if (network instanceof Resource.Success) {
            this.viewModel.hideLoading();

            DepositOfferResponse pbNull = (DepositOfferResponse) ((Resource.Success) network).data;              
            
            List data = null;
            if (pbNull != null) data = pbNull.getData();
            // setOffers therefore always receives a list; a missing response or missing data
            // becomes an empty one.
            if (data == null) data = EmptyList.INSTANCE;

            this.viewModel.setOffers(data);
          
            // With currency null and a currency already selected, filterOffers runs with that
            // currency, and with none selected nothing is filtered. With a currency passed, only
            // selectedCurrency is updated, and filterOffers is not called here.
            if (this.currency == null) {
                CurrencyType currencyCurr = this.viewModel.getSelectedCurrency().getValue();
                if (currencyCurr != null) this.viewModel.filterOffers(currencyCurr);
            } else {
                this.viewModel.getSelectedCurrency().setValue(this.currency);
            }

        } else if (network instanceof Resource.Failure) {
            this.viewModel.hideLoading();
            this.viewModel.handleFailure((Resource.Failure) network);
        }
        return Unit.INSTANCE;
    }
}
