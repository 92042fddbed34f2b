/*
 * Fetches an initial access token for a RegistryActivityViewModel and reports the outcome through
 * two optional callbacks. The first run starts the request through NetworkCallHelper and may
 * suspend. The resumed run either stores a non-empty token in the view model's settings holder and
 * calls onSuccess, or, on failure, hides loading, shows the failure and calls onFailure. It never
 * calls setLoading(true) itself.
 */
package registry;

import app.auth.repository.TokenRefresher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.logging.Logger2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.security.AuthValueHolder;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.TokenResponse;
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel$initToken$1", f = "RegistryActivityViewModel.kt", l = {557}, m = "invokeSuspend")
public final class InitTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Either callback may be null. Each is checked before it is invoked, and create copies both
    // into the fresh instance.
    public final Function0<Unit> $onFailure;
    public final Function0<Unit> $onSuccess;
    public int label;
    public final RegistryActivityViewModel this$0;

    public InitTokenCoroutine(RegistryActivityViewModel viewModel, Function0<Unit> onSuccess, Function0<Unit> onFailure,
            Continuation<? super InitTokenCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitTokenCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    @NotNull
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Stays null unless a success carries a token response with a token.
        String accessToken = null;
        RegistryActivityViewModel viewModel = this.this$0;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(10845));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            TokenRefresher refresher = viewModel.identityRepository;
            // Set before the call so that a resume after suspension takes the state-1 branch and
            // does not send the request again.
            this.label = 1;
            obj = NetworkCallHelper.callNetwork(new app.auth.repository.InitTokenCoroutine(refresher, null), this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            AuthValueHolder holder = viewModel.settings;
            TokenResponse tokenResponse = (TokenResponse) ((Resource.Success) resource).data;
            if (tokenResponse != null) {
                accessToken = tokenResponse.getAccessToken();
            }
            // A missing or zero-length token is only logged. The holder keeps its previous value,
            // and onSuccess still runs below.
            if (accessToken == null || accessToken.length() == 0) {
                Logger2.INSTANCE.error(StringDecoder.decode(10846));
            } else {
                holder.getValue().set(accessToken);
            }
            // The success path never touches the loading state; it only runs the callback.
            Function0<Unit> onSuccess = this.$onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else if (resource instanceof Resource.Failure) {
            // Loading is hidden and the failure shown before onFailure runs, so the callback sees
            // the view model already in its failed state.
            viewModel.hideLoading();
            viewModel.showFailure((Resource.Failure) resource);
            Function0<Unit> onFailure = this.$onFailure;
            if (onFailure != null) {
                onFailure.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Both callbacks travel with the view model into the new instance, so a rerun reports to
        // the same receivers.
        return (Continuation<Unit>) (Continuation) new InitTokenCoroutine(this.this$0, this.$onSuccess, this.$onFailure,
                (Continuation) continuation);
    }
}
