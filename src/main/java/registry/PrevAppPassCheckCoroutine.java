/*
 * Checks a prev-app-pass entry during registration. It sends the encrypted data and key under a
 * challenge id, and on a SUCCESS challenge result opens a success screen whose arguments nest a
 * pass-change action. The challenge id, encrypted object and optional Context are captured at
 * construction and copied by create into each fresh run. On resume it branches on the Resource:
 * SUCCESS navigates, any other result or missing data sets an Event on the loading LiveData, and a
 * failure hides loading and shows it.
 */
package registry;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.arch.event.Event;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.password.change.PasswordEntryStep;
import app.password.change.PasswordFlow;

import app.products.CheckWb2AuthContinuation;
import app.products.NetworkAwareHolder;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.AuthChallengeResult;
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType;
import ua.dorraren.mobile.app.data.network.model.LoginRequest;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.SuccessScreenArgs;
import ua.dorraren.mobile.app.ui.success.NavigationAction;
import ua.dorraren.mobile.app.ui.success.SuccessExecutorFragmentArg;
import ua.dorraren.mobile.app.ui.success.SuccessFragment;
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel;
import ua.dorraren.mobile.app.utils.cryptography.EncryptedObject;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel$checkPrevAppPass$1", f = "RegistryActivityViewModel.kt", l = {255}, m = "invokeSuspend")
public final class PrevAppPassCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $challengeId;
    // May be null; it is used only to resolve the two create-pass titles.
    public final Context $context;
    public final EncryptedObject $encryptedObject;
    public int label;
    public final RegistryActivityViewModel this$0;

    public PrevAppPassCheckCoroutine(RegistryActivityViewModel viewModel, String challengeId, EncryptedObject encryptedObject,
            Context context, Continuation<? super PrevAppPassCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$challengeId = challengeId;
        this.$encryptedObject = encryptedObject;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrevAppPassCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    @NotNull
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        RegistryActivityViewModel viewModel = this.this$0;
        // Holds either the fresh call's return or the resumed value; both paths end with it as the
        // Resource.
        Object result;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(10965));
            }
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            viewModel.setLoading(true);
            EncryptedObject encryptedObject = this.$encryptedObject;
            // mask 7 leaves the first three arguments at their defaults
            LoginRequest request = new LoginRequest(null, null, null, encryptedObject.getEncryptedData(), encryptedObject.getEncryptedKey());
            // Set before the call so that a resumed run skips request building and goes straight
            // to reading the Resource.
            this.label = 1;
            NetworkAwareHolder repository = viewModel.walkinRepository.getHolder();
            // The same challenge id is later written into the pass-change bundle, so the check and
            // the next step share one id.
            result = NetworkCallHelper.callNetwork(new CheckWb2AuthContinuation(repository, this.$challengeId, request, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        Resource resource = (Resource) result;
        if (resource instanceof Resource.Success) {
            viewModel.hideLoading();
            AuthChallengeResult challengeResult = (AuthChallengeResult) ((Resource.Success) resource).data;
            // Null data gives null here, which is not SUCCESS and so takes the else branch, as
            // does any other result type.
            if ((challengeResult != null ? challengeResult.getResult() : null) == ChallengeResultType.SUCCESS) {
                String challengeId = this.$challengeId;
                // Without a NavController the success is dropped, with loading already hidden.
                NavController navController = viewModel.getNavController();
                if (navController != null) {
                    // The same Boolean.TRUE goes into both the pass-change args and the outer
                    // success args.
                    Boolean flag = Boolean.TRUE;
                    Integer successTitle = R.string.registry_prev_app_pass_success_title;
                    Integer successDescription = R.string.registry_prev_app_pass_success_description;
                    Integer successPrimaryButton = R.string.registry_prev_app_pass_success_primary_button;
                    Integer successSecondaryButton = R.string.registry_prev_app_pass_success_secondary_button;
                    String encryptionKey = viewModel.getEncryptionKey();
                    PasswordEntryStep step = PasswordEntryStep.PASS_ENTER;
                    PasswordFlow flow = PasswordFlow.REGISTRATION;
                    Context context = this.$context;
                    // With no Context both titles are null, and the pass-change args receive nulls
                    // for them.
                    String createPassTitle = context != null
                            ? context.getString(R.string.registry_prev_app_pass_create_pass_title)
                            : null;
                    String reenterPassTitle = context != null
                            ? context.getString(R.string.registry_prev_app_pass_create_pass_reenter_title)
                            : null;
                    // The pop target is the registry phone-number destination, with its two flags
                    // passed as false and true.
                    NavigationAction.PopBackStack popBackStack = new NavigationAction.PopBackStack(R.id.registryPhoneNumberFragment, false, true);
                    Integer createPassToolbarTitle = R.string.registry_prev_app_pass_create_pass_toolbar_title;
                    Integer createPassSuccessTitle = R.string.registry_prev_app_pass_create_pass_success_title;
                    Integer createPassSuccessMessage = R.string.registry_prev_app_pass_create_pass_success_message;
                    Integer createPassSuccessButton = R.string.text_more_option_account_settings_pass_change_success_button;
                    // This empty Navigate and the TO_STARTUP_QUESTIONARY executor belong to the
                    // inner Args built from the create-pass resources, not to the outer success
                    // screen.
                    NavigationAction.Navigate navigate = new NavigationAction.Navigate();
                    SuccessExecutorFragmentArg executorArg = new SuccessExecutorFragmentArg(SuccessExecutorFragmentArg.Destination.TO_STARTUP_QUESTIONARY, null, null);
                    SuccessFragment.Args createPassSuccessArgs = new SuccessFragment.Args(createPassToolbarTitle, 0, false,
                            createPassSuccessTitle, createPassSuccessMessage, null, createPassSuccessButton, null, null, null,
                            navigate, null, null, executorArg);
                    // Converted to a Bundle here, so it holds the encryption key and challenge id
                    // as they are at this moment.
                    Bundle passChangeBundle = new SuccessScreenArgs(null, flag, createPassTitle, reenterPassTitle,
                            encryptionKey, null, challengeId, step, flow, true, popBackStack, createPassSuccessArgs).toBundle();
                    // Pairs the pass-change graph action with that bundle. It is then placed
                    // inside the outer success screen's arguments.
                    NavigationAction.Navigate toPassChange = new NavigationAction.Navigate(R.id.action_successFragment_to_nav_graph_more_pass_change,
                            passChangeBundle);
                    // This is the only call that changes the screen; everything above builds the
                    // nested arguments from the inside out.
                    navController.navigate(R.id.action_registryPrevAppPassFragment_to_successFragment,
                            new SuccessFragment.Args(null, 0, flag, successTitle, successDescription, null,
                            successPrimaryButton, successSecondaryButton, null, null, toPassChange, null, null, null).toBundle(),
                            null, null);
                }
            } else {
                // Despite the local name, this is the view model's loading LiveData. setValue
                // wraps true in an Event, and as a setValue call it must run on the main thread.
                MutableLiveData errorEvent = viewModel.getLoading();
                errorEvent.setValue(new Event<>(Boolean.TRUE));
            }
        } else if (resource instanceof Resource.Failure) {
            // A failed call hides loading and shows the failure, without touching the loading
            // LiveData the way the non-SUCCESS branch does.
            viewModel.hideLoading();
            viewModel.showFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The captured challenge id, encrypted object and context are copied so that a rerun sends
        // the same request.
        return (Continuation<Unit>) (Continuation) new PrevAppPassCheckCoroutine(this.this$0, this.$challengeId,
                this.$encryptedObject, this.$context, (Continuation) continuation);
    }
}
