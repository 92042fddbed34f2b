/*
 * Coroutine body that registers the device by sending an EncryptedObject through the view model's
 * auth repository. On Success it hides the loading state if asked to. It then saves the returned
 * DeviceRegistrationResult with the same EncryptedObject through the login request factory and
 * runs the optional onSuccess callback. On Failure it hides the loading state and sends the
 * Resource to onFailure, or to the view model's failure LiveData when no callback was given.
 */
package app.login.actions;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.repository.DetailsState;
import app.repository.DeviceRegisterCall;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;
import ua.dorraren.mobile.app.utils.cryptography.EncryptedObject;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel$userCreate$1", f = "LoginActivityViewModel.kt", l = {333}, m = "invokeSuspend")
public final class UserCreateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LoginActivityViewModel $viewModel;
    // Used twice: once as the request payload, and again when the registration result is saved.
    public final EncryptedObject $encryptedData;

    // Affects only the Success path; a Failure hides the loading state regardless.
    public final boolean $showLoader;

    // Passed through unchanged to saveRegistrationData as its third argument.
    public final boolean $storeCredentials;

    public final Function0<Unit> $onSuccess;

    public final Function1<Resource.Failure, Unit> $onFailure;

    public UserCreateSuspend(LoginActivityViewModel loginActivityViewModel, EncryptedObject encryptedObject, boolean z, boolean z2, Function0<Unit> function0,
            Function1<? super Resource.Failure, Unit> function1, Continuation<? super UserCreateSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = loginActivityViewModel;
        this.$encryptedData = encryptedObject;
        this.$showLoader = z;
        this.$storeCredentials = z2;
        this.$onSuccess = function0;
        this.$onFailure = (Function1<Resource.Failure, Unit>) function1;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // A fresh instance per launch starts with label at 0, so each run starts the network call
        // once.
        return (Continuation<Unit>) (Continuation) new UserCreateSuspend(this.$viewModel, this.$encryptedData, this.$showLoader, this.$storeCredentials, this.$onSuccess, this.$onFailure, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserCreateSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Resource resultWrapper;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        EncryptedObject encryptedObject = this.$encryptedData;
        LoginActivityViewModel loginActivityViewModel = this.$viewModel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            DetailsState authRepository = loginActivityViewModel.getAuthRepository();
            // Set before the call, so a suspended call resumes into the else branch, where obj
            // already holds the Resource.
            this.label = 1;
            authRepository.getClass();
            obj = NetworkCallHelper.callNetwork(new DeviceRegisterCall(authRepository, encryptedObject, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 fails with IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(33188));
        } else {
            // Rethrows if the resumed result carries an exception instead of a Resource.
            ResultKt.throwOnFailure(obj);
        }
        resultWrapper = (Resource) obj;
        if (resultWrapper instanceof Resource.Success) {
            if (this.$showLoader) {
                loginActivityViewModel.hideLoading();
            }
            // Saving happens before onSuccess, so the callback runs only if the save returns
            // without throwing.
            loginActivityViewModel.getLoginRequestFactory().saveRegistrationData((DeviceRegistrationResult) ((Resource.Success) resultWrapper).data, encryptedObject, this.$storeCredentials);
            Function0<Unit> function0 = this.$onSuccess;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (resultWrapper instanceof Resource.Failure) {
            loginActivityViewModel.hideLoading();
            Function1<Resource.Failure, Unit> function1 = this.$onFailure;
            // Example: with a null $onFailure, a Failure is posted to the failure LiveData after
            // the loading state is hidden; when a callback is given, the LiveData is left alone.
            if (function1 != null) {
                ((Function1) function1).invoke(resultWrapper);
            } else {
                ((MutableLiveData) loginActivityViewModel.failure).setValue(resultWrapper);
            }
        }
        return Unit.INSTANCE;
    }
}
