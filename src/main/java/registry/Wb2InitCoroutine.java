/*
 * Starts registration through the Wb2 process for a RegistryActivityViewModel. It turns loading
 * on, sends the view model's encryption key through NetworkCallHelper, and on resume reads the
 * returned Resource. A success carrying a challenge id navigates to the prev-app-pass step, with
 * that id as the only bundle entry. A success without an id shows an error, and a failure hides
 * loading and shows it. label is the only state carried across the suspension.
 */
package registry;

import androidx.core.os.BundleKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.products.NetworkAwareHolder;
import app.products.UserRegistrationWb2InitContinuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.PassCreateOrChangeInitResponse;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.base.ErrorHandler;
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel$initRegistrationByWB2Process$1", f = "RegistryActivityViewModel.kt", l = {216}, m = "invokeSuspend")
public final class Wb2InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the network call and 1 after it; invokeSuspend throws IllegalStateException for any
    // other value.
    public int label;
    public final RegistryActivityViewModel this$0;

    public Wb2InitCoroutine(RegistryActivityViewModel viewModel, Continuation<? super Wb2InitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy from create, so each invocation starts at label 0.
        return ((Wb2InitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    @NotNull
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        RegistryActivityViewModel viewModel = this.this$0;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(11131));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            viewModel.setLoading(true);
            String encryptionKey = viewModel.getEncryptionKey();
            // Set before the call so that a resume after suspension takes the state-1 branch and
            // does not send a second init request.
            this.label = 1;
            NetworkAwareHolder repository = viewModel.walkinRepository.getHolder();
            obj = NetworkCallHelper.callNetwork(new UserRegistrationWb2InitContinuation(repository, encryptionKey, null), this);
            // The suspension marker means the Resource will arrive later as obj on the resumed
            // pass.
            if (obj == suspended) {
                return suspended;
            }
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            viewModel.hideLoading();
            Resource.Success success = (Resource.Success) resource;
            PassCreateOrChangeInitResponse response = (PassCreateOrChangeInitResponse) success.data;
            // Null data and a null challenge id both take the error branch; the id is read again
            // from success.data only after this check has passed.
            if ((response != null ? response.getChallengeId() : null) != null) {
                String challengeId = ((PassCreateOrChangeInitResponse) success.data).getChallengeId();
                NavController navController = viewModel.getNavController();
                // A null NavController drops the navigation with no error, and loading is already
                // hidden.
                if (navController != null) {
                    navController.navigate(R.id.action_registryIdentificationType_to_registryPrevAppPass,
                            BundleKt.bundleOf(new Pair<>(StringDecoder.decode(11132), challengeId)), null, null);
                }
            } else {
                ErrorHandler.ErrorHandlerDefaults.showError(this.this$0, 245, null, StringDecoder.decode(11133), null, 10);
            }
        } else if (resource instanceof Resource.Failure) {
            viewModel.hideLoading();
            viewModel.showFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Copies only the view model, since this step captures nothing else.
        return (Continuation<Unit>) (Continuation) new Wb2InitCoroutine(this.this$0, (Continuation) continuation);
    }
}
