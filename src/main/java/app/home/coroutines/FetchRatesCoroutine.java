/*
 * Loads currency exchange rates through the view model's resourceProvider, splits them into buy
 * and sell configurations keyed by currency, stores those in the view model's exchangeConfigs and
 * then opens the currency exchange screen for the given fragment and product. The progress
 * indicator is switched on before the request and off again on both Failure and Success.
 * invokeSuspend is a two-state machine: label 0 starts the request and may suspend, and label 1
 * resumes with its Resource. create copies the view model, fragment and product into a new
 * instance for each launch.
 */
package app.home.coroutines;

import androidx.fragment.app.Fragment;

import app.domain.order.OrderSide;

import app.network.api.NetworkCallHelper;

import app.payment.repository.CurrencyRatesContinuation;
import app.payment.repository.TopupFirstStepFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.CurrencyType;
import ua.dorraren.mobile.app.data.network.model.currrency_exchange.CurrencyExchangeRatesResponse;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeConfig;
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeRate;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel$fetchRates$1", f = "HomeFragmentViewModel.kt", l = { 505 }, m = "invokeSuspend")
public final class FetchRatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 before the rates request, 1 once it has been started; any other value throws
    // IllegalStateException.
    public int label;

    public final HomeFragmentViewModel viewModel;

    // Fragment and product are only passed on to openCurrencyExchange, and only after a successful
    // load.
    public final Fragment fragment;
    public final Product product;

    public FetchRatesCoroutine(HomeFragmentViewModel homeFragmentViewModel, Fragment fragment, Product product, Continuation<? super FetchRatesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeFragmentViewModel;
        this.fragment = fragment;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((FetchRatesCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Map map;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Stays null when the success payload is null; the code below then treats it as an empty
        // rate list.
        Object ratesData = null;
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Object response = result;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(34791));
            }
            ResultKt.throwOnFailure(response);
        } else {
            ResultKt.throwOnFailure(response);
            // Shown before the request starts, so the indicator covers the whole network wait.
            homeFragmentViewModel.setProgressVisible(true);
            // Must be set before the call so a suspended run resumes in the label-1 branch instead
            // of requesting the rates again.
            this.label = 1;
            TopupFirstStepFragment ratesRepository = homeFragmentViewModel.resourceProvider;
            // Throws NullPointerException here if resourceProvider is null.
            ratesRepository.getClass();
            response = NetworkCallHelper.callNetwork(new CurrencyRatesContinuation(ratesRepository, null), this);
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) response;
        // On failure exchangeConfigs keeps its previous value and the exchange screen is not
        // opened.
        if (resource instanceof Resource.Failure) {
            homeFragmentViewModel.hideProgress();
            homeFragmentViewModel.showFailure((Resource.Failure) resource);
        } else if (resource instanceof Resource.Success) {
            CurrencyExchangeRatesResponse ratesResponse = (CurrencyExchangeRatesResponse) ((Resource.Success) resource).data;
            if (ratesResponse != null) {
                ratesData = ratesResponse.getData();
            }
            List<ExchangeRate> rates = (List) ratesData;
            homeFragmentViewModel.getClass();
            boolean noRates = true;
            // A null or empty list both count as having no rates. Navigation still happens, with
            // exchangeConfigs replaced by an empty map.
            if (rates != null && !rates.isEmpty()) {
                noRates = false;
            }
            if (noRates) {
                map = MapsKt.emptyMap();
            } else {
                // Both BUY and SELL keys are always added; a side with no rates still gets an
                // ExchangeConfig, holding an empty map.
                HashMap hashMap = new HashMap();
                OrderSide buySide = OrderSide.BUY;
                ArrayList buyRates = new ArrayList();
                // Rates whose type is neither BUY nor SELL go into neither list and are dropped.
                for (ExchangeRate element : rates) {
                    if (element.getType() == OrderSide.BUY == true) {
                        buyRates.add(element);
                    }
                }
                // capacity never goes below 16
                int buyCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(buyRates, 10));
                // Worked example: for 100 buy rates, mapCapacity gives (int)(100 / 0.75 + 1) =
                // 134, which is kept; for 3 rates it gives 5, which is raised to 16.
                LinkedHashMap buyByCurrency = new LinkedHashMap(buyCapacity < 16 ? 16 : buyCapacity);
                for (Object rateObject : buyRates) {
                    ExchangeRate it = (ExchangeRate) rateObject;
                    CurrencyType currency = it.getCurrency();
                    // A rate without a currency is filed under UAH.
                    if (currency == null) {
                        currency = CurrencyType.UAH;
                    }
                    // Keys are unique per currency, so a later rate with the same currency
                    // replaces the earlier one, while the LinkedHashMap keeps the position of the
                    // first insertion.
                    buyByCurrency.put(currency, rateObject);
                }
                hashMap.put(buySide, new ExchangeConfig(buySide, buyByCurrency));
                OrderSide sellSide = OrderSide.SELL;
                ArrayList sellRates = new ArrayList();
                for (ExchangeRate element : rates) {
                    // Sell rates are chosen exactly as buy rates are, including the UAH default
                    // and last-one-wins for duplicate currencies.
                    if (element.getType() == OrderSide.SELL == true) {
                        sellRates.add(element);
                    }
                }
                int sellCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sellRates, 10));
                // Same capacity rule as for buy rates: the mapCapacity result, but at least 16.
                LinkedHashMap sellByCurrency = new LinkedHashMap(sellCapacity >= 16 ? sellCapacity : 16);
                for (Object rateObject : sellRates) {
                    ExchangeRate it2 = (ExchangeRate) rateObject;
                    CurrencyType currency2 = it2.getCurrency();
                    if (currency2 == null) {
                        currency2 = CurrencyType.UAH;
                    }
                    sellByCurrency.put(currency2, rateObject);
                }
                hashMap.put(sellSide, new ExchangeConfig(sellSide, sellByCurrency));
                map = hashMap;
            }
            // Assigned before openCurrencyExchange is called, so the new configs are already
            // stored when the screen is opened.
            homeFragmentViewModel.exchangeConfigs = map;
            homeFragmentViewModel.hideProgress();
            // Reached only on Success; a null or empty rate list still opens the screen, with an
            // empty config map.
            homeFragmentViewModel.openCurrencyExchange(this.fragment, this.product);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is not used; the three captured values are copied as they are.
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Fragment fragment = this.fragment;
        Product product = this.product;
        return (Continuation<Unit>) (Continuation) new FetchRatesCoroutine(homeFragmentViewModel, fragment, product, (Continuation) continuation);
    }
}
