/*
 * Fetches one page of transaction events for accountId, starting at pageDate, through the view
 * model's userRepository, then updates the view model's per-account cache accountsById and its
 * accountLiveData. On success, the page either replaces the cached state (isLoading true) or is
 * appended to the cached events (isLoading false). In both cases accountLiveData gets a state
 * built from this page alone, and onSuccess runs if it was given. On failure, accountLiveData is
 * refilled from a placeholder or from the cached state, and the error goes to onFailure or, when
 * that is null, to showFailure. The usual two-label state machine separates starting the request
 * from handling its Resource.
 */
package app.home.coroutines;

import androidx.lifecycle.MutableLiveData;

import app.network.api.NetworkCallHelper;

import app.repository.GetEventsPageSuspend;
import app.repository.HeaderState;

import app.transactions.FeederUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel$getTransactionsPage$2", f = "HomeFragmentViewModel.kt", l = { 325 }, m = "invokeSuspend")
public final class GetTransactionsPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 before the page request, 1 after it has been started; any other value throws
    // IllegalStateException.
    public int label;

    public final HomeFragmentViewModel viewModel;

    // Key into accountsById; when null, the cache is neither read nor written, but results are
    // still posted.
    public final String accountId;
    // Sent with the request to choose the page.
    public final org.threeten.bp.LocalDate pageDate;

    // Decides between replacing and appending the cached events, and is copied into every
    // FeederUiState built here.
    public final boolean isLoading;

    // Optional; runs after the new state has been posted.
    public final Function0<Unit> onSuccess;

    // Used only for the placeholder state posted on failure when accountLiveData has no value yet.
    public final org.threeten.bp.LocalDate fallbackDate;
    // Optional; when present it replaces showFailure as the error handler.
    public final Function1<Resource.Failure, Unit> onFailure;

    public GetTransactionsPageCoroutine(HomeFragmentViewModel homeFragmentViewModel, String str, org.threeten.bp.LocalDate pageDate, boolean z, Function0<Unit> function0, org.threeten.bp.LocalDate fallbackDate, Function1<? super Resource.Failure, Unit> function1, Continuation<? super GetTransactionsPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeFragmentViewModel;
        this.accountId = str;
        this.pageDate = pageDate;
        this.isLoading = z;
        this.onSuccess = function0;
        this.fallbackDate = fallbackDate;
        this.onFailure = (Function1<Resource.Failure, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((GetTransactionsPageCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Integer num;
        List<TransactionsPageResponse.TransactionEvent> data;
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Object response = result;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                str = StringDecoder.decode(34725);
                throw new IllegalStateException(str);
            }
            ResultKt.throwOnFailure(response);
        } else {
            ResultKt.throwOnFailure(response);
            HeaderState headerState = homeFragmentViewModel.userRepository;
            String str2 = this.accountId;
            org.threeten.bp.LocalDate date = this.pageDate;
            // Set before the call so a suspended run resumes in the label-1 branch instead of
            // requesting the page again.
            this.label = 1;
            // A null userRepository throws NullPointerException here.
            headerState.getClass();
            response = NetworkCallHelper.callNetwork(new GetEventsPageSuspend(headerState, str2, date, null, null), this);
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) response;
        boolean z = resource instanceof Resource.Success;
        String str3 = this.accountId;
        int i2 = 0;
        org.threeten.bp.LocalDate pageEndDate = null;
        if (z) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            StringBuilder sb = new StringBuilder(StringDecoder.decode(34726));
            TransactionsPageResponse countResponse = (TransactionsPageResponse) ((Resource.Success) resource).data;
            // num holds the page's event count for the log line, or null when the payload or its
            // list is null.
            if (countResponse != null && (data = countResponse.getData()) != null) {
                i2 = data.size();
                num = new Integer(i2);
            } else {
                num = null;
            }
            logger.d(sb.append(num).append(StringDecoder.decode(34727)).toString());
            Resource.Success success = (Resource.Success) resource;
            TransactionsPageResponse transactionsPageResponse = (TransactionsPageResponse) success.data;
            List events = transactionsPageResponse != null ? transactionsPageResponse.getData() : null;
            TransactionsPageResponse transactionsPageResponse2 = (TransactionsPageResponse) success.data;
            TransactionsPageResponse.Meta meta;
            // Each of begin and end is null when the payload, its meta or the field is null;
            // otherwise only the LocalDate part of the OffsetDateTime is kept.
            org.threeten.bp.OffsetDateTime pageBegin = (transactionsPageResponse2 == null || (meta = transactionsPageResponse2.getMeta()) == null) ? null : meta.getPageBegin();
            TransactionsPageResponse transactionsPageResponse3 = (TransactionsPageResponse) success.data;
            TransactionsPageResponse.Meta meta3;
            org.threeten.bp.OffsetDateTime pageEnd = null;
            if (transactionsPageResponse3 != null && (meta3 = transactionsPageResponse3.getMeta()) != null) {
                pageEnd = meta3.getPageEnd();
            }
            FeederUiState pageState = new FeederUiState(events, pageBegin != null ? pageBegin.toLocalDate() : null, pageEnd != null ? pageEnd.toLocalDate() : null, this.isLoading, 16);
            homeFragmentViewModel.getClass();
            if (str3 != null) {
                LinkedHashMap linkedHashMap = homeFragmentViewModel.accountsById;
                boolean z2 = pageState.isLoading;
                str = StringDecoder.decode(34728);
                List pageEvents = pageState.events;
                // With isLoading true, the new page overwrites whatever is cached for this
                // account, and this branch only writes a log line.
                if (z2) {
                    StringBuilder sb2 = new StringBuilder(StringDecoder.decode(34729));
                    if (pageEvents != null) {
                        num = Integer.valueOf(pageEvents.size());
                    }
                    StringBuilder append = sb2.append(num).append(str).append(str3);
                    logger.d(append.toString());
                } else {
                    // append the new page to the events already cached for this account
                    FeederUiState feederUiState = (FeederUiState) linkedHashMap.get(str3);
                    List cachedEvents;
                    // toMutableList copies the cached list, so appending never changes the list
                    // held by the previous cached state.
                    List eventsMerged = (feederUiState == null || (cachedEvents = feederUiState.events) == null) ? null : CollectionsKt.toMutableList((Collection) cachedEvents);
                    if (eventsMerged == null) {
                        eventsMerged = new ArrayList();
                    }
                    List list = pageState.events;
                    // A null page list is replaced by EmptyList.a before addAll, so a missing list
                    // never throws here.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // Worked example: 20 cached events plus a 10-event page give 30 in
                    // eventsMerged, and the log line reports 10 and then 30.
                    eventsMerged.addAll(list);
                    StringBuilder sb22 = new StringBuilder(StringDecoder.decode(34730));
                    List list2 = pageState.events;
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    StringBuilder append2 = sb22.append(list2.size()).append(StringDecoder.decode(34731));
                    StringBuilder append3 = append2.append(eventsMerged.size()).append(str).append(str3);
                    logger.d(append3.toString());
                    // pageState becomes a copy carrying the merged list, and that copy is what
                    // gets cached.
                    pageState = FeederUiState.copy(pageState, eventsMerged, true, 22);
                }
                // put replaces any earlier entry for the same account.
                linkedHashMap.put(str3, pageState);
            }
            // The state is rebuilt from the response alone, so observers of accountLiveData see
            // only this page's events, not the merged list cached above.
            MutableLiveData liveData = homeFragmentViewModel.accountLiveData;
            TransactionsPageResponse transactionsPageResponse4 = (TransactionsPageResponse) success.data;
            List events2 = transactionsPageResponse4 != null ? transactionsPageResponse4.getData() : null;
            TransactionsPageResponse transactionsPageResponse5 = (TransactionsPageResponse) success.data;
            TransactionsPageResponse.Meta meta2;
            org.threeten.bp.OffsetDateTime pageBegin2 = (transactionsPageResponse5 == null || (meta2 = transactionsPageResponse5.getMeta()) == null) ? null : meta2.getPageBegin();
            TransactionsPageResponse transactionsPageResponse6 = (TransactionsPageResponse) success.data;
            TransactionsPageResponse.Meta meta4;
            org.threeten.bp.OffsetDateTime pageEnd2 = null;
            if (transactionsPageResponse6 != null && (meta4 = transactionsPageResponse6.getMeta()) != null) {
                pageEnd2 = meta4.getPageEnd();
            }
            org.threeten.bp.LocalDate pageBeginDate = pageBegin2 != null ? pageBegin2.toLocalDate() : null;
            if (pageEnd2 != null) {
                pageEndDate = pageEnd2.toLocalDate();
            }
            // postValue may run off the main thread; observers get the value later, so onSuccess
            // below can run before they see it.
            liveData.postValue(new FeederUiState(events2, pageBeginDate, pageEndDate, this.isLoading, 16));
            Function0 function0 = this.onSuccess;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (resource instanceof Resource.Failure) {
            // The current value is checked only to decide whether any state has been posted yet.
            Object currentState = homeFragmentViewModel.accountLiveData.getValue();
            MutableLiveData liveData2 = homeFragmentViewModel.accountLiveData;
            FeederUiState cachedState;
            // With no current value, a placeholder is posted whose events are EmptyList.a and whose
            // begin and end are both fallbackDate.
            if (currentState == null) {
                FeederUiState feederUiState2 = new FeederUiState(EmptyList.INSTANCE, this.fallbackDate, this.fallbackDate, this.isLoading, 16);
                liveData2.postValue(feederUiState2);
            } else if (str3 != null && (cachedState = (FeederUiState) homeFragmentViewModel.accountsById.get(str3)) != null) {
                liveData2.postValue(cachedState);
            }
            // When onFailure is supplied, it takes over error reporting and showFailure is not
            // called.
            Function1 function1 = this.onFailure;
            if (function1 != null) {
                function1.invoke(resource);
            } else {
                homeFragmentViewModel.showFailure((Resource.Failure) response);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every captured value is copied into the new instance; obj is not used.
        return (Continuation<Unit>) (Continuation) new GetTransactionsPageCoroutine(this.viewModel, this.accountId, this.pageDate, this.isLoading, this.onSuccess, this.fallbackDate, this.onFailure, (Continuation) continuation);
    }
}
