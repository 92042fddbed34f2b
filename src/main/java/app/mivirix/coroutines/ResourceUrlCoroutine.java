/*
 * Asks the server for the URL of a deposit document, identified by resource id and type, and
 * publishes that URL to the view model's documentParams. The label field lets the method suspend
 * on safeApiCall and resume in case 1 with the result. On success with a non-null link, it posts a
 * DocumentParams that pairs the link with the requested type. On failure, it hides loading and
 * calls handleFailure.
 */
package app.mivirix.coroutines;

import app.arch.event.Event;
import app.deposit.DepositDataSource;
import app.deposit.DepositDocumentUrlContinuation;
import app.network.api.NetworkCallHelper;
import app.products.CustomerProductsRepository;
import strings.StringDecoder;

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
import ua.dorraren.mobile.app.data.network.model.ReceiptUrlResponse;
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.DocumentParams;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel$getDepositResourceURL$1", f = "MiviRixViewModel.kt", l = 632, m = "invokeSuspend")
public final class ResourceUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String resourceId;
    /**
     * Passed both to the request and to DocumentParams, so whoever reads documentParams gets the
     * same type that was requested.
     */
    public final ResourceUrlType type;
    public int label;
    public final MiviRixViewModel viewModel;

    public ResourceUrlCoroutine(MiviRixViewModel viewModel,
            String resourceId,
            ResourceUrlType type,
            Continuation<? super ResourceUrlCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.resourceId = resourceId;
        this.type = type;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ResourceUrlCoroutine(viewModel, resourceId, type, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ResourceUrlCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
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
                network = NetworkCallHelper.safeApiCall(new DepositDocumentUrlContinuation(dataSource, this.resourceId, this.type, null), this);
                // The marker means the call has suspended; the method returns and is invoked again
                // with the result.
                if (network == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                network = $result;
                break;
            default:
                // Reached only when the coroutine is resumed after it has finished.
                throw new IllegalStateException(StringDecoder.decode(30561));
        }
      
        if (network instanceof Resource.Success) {

            this.viewModel.hideLoading();           
            ReceiptUrlResponse pbNull = (ReceiptUrlResponse) ((Resource.Success) network).data;

            String link = null;
            if (pbNull != null) link = pbNull.getData();
            // When the link is null, loading is hidden but documentParams keeps its previous
            // value.
            if (link != null) this.viewModel.getDocumentParams().setValue(new Event<>(new DocumentParams(link, this.type)));

        } else if (network instanceof Resource.Failure) {
            this.viewModel.hideLoading();
            this.viewModel.handleFailure((Resource.Failure) network);
        }
        return Unit.INSTANCE;
    }
}
