/*
 * Coroutine body that sends a LoginRequest through the view model's session manager and acts on
 * the Resource it returns. On Success it stores the access and refresh tokens through
 * getAnalytics().setValues, runs the optional onSuccess callback and logs an event through the nav
 * helper. On Failure it hides the loading state and hands the Resource to the optional onFailure
 * callback. label records whether the network call has started, so the body can resume after it
 * suspends.
 */
package app.login.actions;

import app.auth.repository.FlowStateHolder;
import app.auth.repository.LoginCoroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.util.AnalyticsTracker;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.LoginRequest;
import ua.dorraren.mobile.app.data.network.model.LoginResponse;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel$login$1", f = "LoginActivityViewModel.kt", l = {179}, m = "invokeSuspend")
public final class LoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LoginActivityViewModel $viewModel;

    public final LoginRequest $request;

    // Controls only whether a Success hides the loading state; a Failure hides it in every case.
    public final boolean $showLoader;

    // May be null; a Success then still stores the tokens and logs the event.
    public final Function0<Unit> $onSuccess;

    // May be null; a Failure then only hides the loading state.
    public final Function1<Resource.Failure, Unit> $onFailure;

    public LoginSuspend(LoginActivityViewModel loginActivityViewModel, LoginRequest loginRequest, boolean z, Function0<Unit> function0,
            Function1<? super Resource.Failure, Unit> function1, Continuation<? super LoginSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = loginActivityViewModel;
        this.$request = loginRequest;
        this.$showLoader = z;
        this.$onSuccess = function0;
        // The unchecked cast drops the wildcard so the field has one concrete type.
        this.$onFailure = (Function1<Resource.Failure, Unit>) function1;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginSuspend(this.$viewModel, this.$request, this.$showLoader, this.$onSuccess, this.$onFailure, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it from label 0 with Unit as the first result.
        return ((LoginSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Resource resultWrapper;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        LoginActivityViewModel loginActivityViewModel = this.$viewModel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowStateHolder sessionManager = loginActivityViewModel.getSessionManager();
            LoginRequest loginRequest = this.$request;
            // Set before the call so that a resumed run takes the else branch and reads the
            // network result from obj, instead of starting another request.
            this.label = 1;
            // If the session manager is null, getClass throws NullPointerException before any
            // request is built.
            sessionManager.getClass();
            obj = NetworkCallHelper.callNetwork(new LoginCoroutine(sessionManager, loginRequest, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(34150));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        resultWrapper = (Resource) obj;
        if (resultWrapper instanceof Resource.Success) {
            // Example: with $showLoader false, a Success leaves any loader showing, whereas a
            // Failure below still hides it.
            if (this.$showLoader) {
                loginActivityViewModel.hideLoading();
            }
            LoginResponse loginResponse = (LoginResponse) ((Resource.Success) resultWrapper).data;
            loginActivityViewModel.getClass();
            // Null response data gives null for both tokens, which are still passed to setValues.
            String accessToken = loginResponse != null ? loginResponse.getAccessToken() : null;
            String refreshToken = loginResponse != null ? loginResponse.getRefreshToken() : null;
            loginActivityViewModel.getAnalytics().setValues(accessToken, refreshToken);
            Function0<Unit> function0 = this.$onSuccess;
            if (function0 != null) {
                function0.invoke();
            }
            AnalyticsTracker analyticsTracker = loginActivityViewModel.getNavHelper();
            analyticsTracker.getClass();
            // The event is logged after onSuccess returns, so it is skipped if onSuccess throws.
            analyticsTracker.logEventAsync(StringDecoder.decode(34151));
        } else if (resultWrapper instanceof Resource.Failure) {
            loginActivityViewModel.hideLoading();
            Function1<Resource.Failure, Unit> function1 = this.$onFailure;
            if (function1 != null) {
                ((Function1) function1).invoke(resultWrapper);
            }
        }
        return Unit.INSTANCE;
    }
}
