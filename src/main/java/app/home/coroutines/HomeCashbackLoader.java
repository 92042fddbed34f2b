/*
 * Coroutine body that loads the user's cashback data and publishes it to the view model's
 * messageLiveData as a CashBackInfo. It calls the view model's profileRepository through
 * NetworkCallHelper.safeApiCall. On success it also saves the response's data as JSON in the view
 * model's shared preferences. On failure it reads that saved JSON back, so the last good data is
 * shown. The state field lets invokeSuspend resume where it stopped after the network call
 * suspends. invoke builds a fresh copy through create and then starts it.
 */
package app.home.coroutines;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.network.api.NetworkCallHelper;

import app.repository.GetUserCashBackSuspend;
import app.repository.DetailsState;

import cashback.CashBackInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import more.handlers.MoreMenuItem;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.CashBackBonusResponse;
import ua.dorraren.mobile.app.data.network.model.CurrencyType;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel$getUserCashbackData$1", f = "HomeFragmentViewModel.kt", l = {145}, m = "invokeSuspend")
public final class HomeCashbackLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 means the call has not been made yet, and 1 means the coroutine is waiting
    // for the safeApiCall result; any other value is rejected.
    public int state;
    public final HomeFragmentViewModel viewModel;

    public HomeCashbackLoader(HomeFragmentViewModel homeFragmentViewModel, Continuation<? super HomeCashbackLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = homeFragmentViewModel;
    }

    @Override
    @NotNull
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = state;
        HomeFragmentViewModel model = viewModel;
        Object callResult;
        // A non-zero state means this is a resume, so result already holds the value that
        // safeApiCall produced.
        if (currentState != 0) {
            if (currentState != 1) {
                // Only states 0 and 1 exist, so any other state throws with a decoded message.
                String message = StringDecoder.decode(34740);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
            callResult = result;
        } else {
            ResultKt.throwOnFailure(result);
            DetailsState repository = model.profileRepository;
            // State is set to 1 before the call, so a resume after suspension takes the branch
            // above instead of calling again.
            state = 1;
            callResult = NetworkCallHelper.safeApiCall(new GetUserCashBackSuspend(repository, null), this);
            // COROUTINE_SUSPENDED means the call will resume this body later with its value, so it
            // is passed up to make the caller suspend too.
            if (callResult == suspended) {
                return suspended;
            }
        }
        Resource resource = (Resource) callResult;
        boolean success = resource instanceof Resource.Success;
        // The same decoded key is used both to write the cache on success and to read it on
        // failure.
        String cacheKey = StringDecoder.decode(34741);
        if (success) {
            MutableLiveData<CashBackInfo> liveData = model.messageLiveData;
            MoreMenuItem menuItem = MoreMenuItem.CASH_BACK;
            Resource.Success successResource = (Resource.Success) resource;
            Object payload = successResource.data;
            CashBackBonusResponse response = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data;
            Long amount;
            // Each field is read null-safely: if the payload or its data is null, that field
            // becomes null. A null payload still yields a CashBackInfo with CASH_BACK, UAH and
            // every other field null.
            if (response != null && (data = response.getData()) != null) {
                amount = data.getAmount();
            } else {
                amount = null;
            }
            CashBackBonusResponse response1 = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data1;
            Long availableAmount;
            if (response1 != null && (data1 = response1.getData()) != null) {
                availableAmount = data1.getAvailableAmount();
            } else {
                availableAmount = null;
            }
            CashBackBonusResponse response2 = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data2;
            Long taxAmount;
            if (response2 != null && (data2 = response2.getData()) != null) {
                taxAmount = data2.getTaxAmount();
            } else {
                taxAmount = null;
            }
            CashBackBonusResponse response3 = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data3;
            Boolean maxAmount;
            if (response3 != null && (data3 = response3.getData()) != null) {
                maxAmount = data3.isMaxAmount();
            } else {
                maxAmount = null;
            }
            // The currency is always UAH, whatever the response contains.
            CurrencyType currencyType = CurrencyType.UAH;
            CashBackBonusResponse response4 = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data4;
            Integer percentage;
            if (response4 != null && (data4 = response4.getData()) != null) {
                percentage = data4.getPercentage();
            } else {
                percentage = null;
            }
            CashBackBonusResponse response5 = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data5;
            Long restAmount;
            if (response5 != null && (data5 = response5.getData()) != null) {
                restAmount = data5.getRestAmount();
            } else {
                restAmount = null;
            }
            CashBackBonusResponse response6 = (CashBackBonusResponse) payload;
            CashBackBonusResponse.Data data6;
            Boolean showCashBack;
            if (response6 != null && (data6 = response6.getData()) != null) {
                showCashBack = data6.getShowCashBack();
            } else {
                showCashBack = null;
            }
            liveData.setValue(new CashBackInfo(menuItem, amount, availableAmount, taxAmount, maxAmount, currencyType, percentage,
                    restAmount, showCashBack));
            // Cache the received data so it can be shown when a later request fails.
            com.google.gson.Gson serializer = new com.google.gson.Gson();
            CashBackBonusResponse response7 = (CashBackBonusResponse) payload;
            // Only the Data part is stored. With a null payload, Gson writes the JSON text "null",
            // which later parses back to null.
            String json = serializer.toJson(response7 != null ? response7.getData() : null);
            SharedPreferences.Editor editor = model.preferences.getPreferences().edit();
            editor.putString(cacheKey, json);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        } else {
            // On failure, fall back to the cached cashback data.
            MutableLiveData liveData = model.messageLiveData;
            com.google.gson.Gson serializer = new com.google.gson.Gson();
            // This decoded default is what gets parsed when nothing has been cached under the key
            // yet.
            String fallback = StringDecoder.decode(34742);
            CashBackBonusResponse.Data cached = serializer.fromJson(model.preferences.getPreferences().getString(cacheKey, fallback), CashBackBonusResponse.Data.class);
            // If the cache parses to null, null is posted instead of a CashBackInfo, so observers
            // must handle a null value.
            liveData.setValue(cached == null ? null : new CashBackInfo(MoreMenuItem.CASH_BACK, cached.getAmount(), cached.getAvailableAmount(), cached.getTaxAmount(), cached.isMaxAmount(), CurrencyType.UAH, cached.getPercentage(), cached.getRestAmount(), cached.getShowCashBack()));
        }
        // Unit marks that the coroutine has finished.
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // Each start gets a new instance with state 0 that shares the same view model.
        return (Continuation<Unit>) (Continuation) new HomeCashbackLoader(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body starts with Unit as its first result, so throwOnFailure passes and the state-0
        // branch runs.
        HomeCashbackLoader homeCashbackLoader = (HomeCashbackLoader) (java.lang.Object) create(scope, (Continuation) completion);
        return homeCashbackLoader.invokeSuspend(Unit.INSTANCE);
    }
}
