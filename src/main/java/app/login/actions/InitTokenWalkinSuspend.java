/*
 * Coroutine body that requests tokens through the view model's config provider and acts on the
 * Resource that comes back. On Success it stores the access and refresh tokens through the view
 * model's AuthValueHolder, then runs the onSuccess callback. On Failure it hides the loading state
 * and posts the Resource to the failure LiveData. The label field lets invokeSuspend resume after
 * the network call suspends.
 */
package app.login.actions;

import androidx.lifecycle.MutableLiveData;

import app.auth.repository.InitTokenWalkinCoroutine;
import app.auth.repository.TokenRefresher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.security.AuthValueHolder;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.TokenResponse;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel$initTokenWalkin$1", f = "LoginActivityViewModel.kt", l = {241}, m = "invokeSuspend")
public final class InitTokenWalkinSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before the network call and 1 once the call has started; invokeSuspend rejects any
    // other value.
    public int label;
    public final LoginActivityViewModel $viewModel;

    public final Function0<Unit> $onSuccess;

    public InitTokenWalkinSuspend(LoginActivityViewModel loginActivityViewModel, Function0<Unit> function0, Continuation<? super InitTokenWalkinSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = loginActivityViewModel;
        this.$onSuccess = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each launch gets a fresh instance with the same view model and callback, so label starts
        // at 0.
        return (Continuation<Unit>) (Continuation) new InitTokenWalkinSuspend(this.$viewModel, this.$onSuccess, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitTokenWalkinSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Resource resultWrapper;
        String token = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        LoginActivityViewModel loginActivityViewModel = this.$viewModel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            TokenRefresher configProvider = loginActivityViewModel.getConfigProvider();
            // Set to 1 before the call, so that if callNetwork returns COROUTINE_SUSPENDED, the
            // resumed run takes the else branch with the network result in obj.
            this.label = 1;
            configProvider.getClass();
            obj = NetworkCallHelper.callNetwork(new InitTokenWalkinCoroutine(configProvider, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(34156));
        } else {
            // On resume obj holds the call's result, and a failed result is rethrown here instead
            // of being cast to Resource.
            ResultKt.throwOnFailure(obj);
        }
        resultWrapper = (Resource) obj;
        if (resultWrapper instanceof Resource.Success) {
            AuthValueHolder authValueHolder = loginActivityViewModel.getAnalytics();
            Resource.Success success = (Resource.Success) resultWrapper;
            TokenResponse tokenResponse = (TokenResponse) success.data;
            // A Success with null data still goes ahead and stores null for both tokens before
            // onSuccess runs.
            String accessToken = tokenResponse != null ? tokenResponse.getAccessToken() : null;
            TokenResponse tokenResponse2 = (TokenResponse) success.data;
            if (tokenResponse2 != null) {
                token = tokenResponse2.getRefreshToken();
            }
            authValueHolder.setValues(accessToken, token);
            // Runs only after both tokens have been stored.
            this.$onSuccess.invoke();
            return Unit.INSTANCE;
        } else if (!(resultWrapper instanceof Resource.Failure)) {
            return Unit.INSTANCE;
        } else {
            loginActivityViewModel.hideLoading();
            ((MutableLiveData) loginActivityViewModel.failure).setValue(resultWrapper);
            return Unit.INSTANCE;
        }
    }
}
