/*
 * Runs the contact-center registration step for a RegistryActivityViewModel. It turns loading on,
 * requests an identity init with the view model's encryption key through NetworkCallHelper, and on
 * resume routes by the returned Resource. A success with a process id leads to navigation whose
 * bundle holds the flow type, the key and the process id. A success without process info shows an
 * error, and a failure hides loading and reports it. label is the only state carried from the
 * first run into the resumed run.
 */
package registry;

import androidx.core.os.BundleKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.FlowType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.products.NetworkAwareHolder;
import app.products.UserRegistrationByCcInitContinuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.IdentityInitResponse;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.base.ErrorHandler;
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel$initRegistrationByContactCenter$1", f = "RegistryActivityViewModel.kt", l = {173}, m = "invokeSuspend")
public final class ContactCenterInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the network call and 1 after it; invokeSuspend throws IllegalStateException for any
    // other value.
    public int label;
    public final RegistryActivityViewModel this$0;

    public ContactCenterInitCoroutine(RegistryActivityViewModel viewModel, Continuation<? super ContactCenterInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so every run starts with label 0 and
        // this object's own label is left untouched.
        return ((ContactCenterInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    @NotNull
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        RegistryActivityViewModel viewModel = this.this$0;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(11152));
            }
            // On the resumed path this rethrows if the call completed with an exception; otherwise
            // obj already holds the Resource.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            viewModel.setLoading(true);
            String encryptionKey = viewModel.getEncryptionKey();
            // label has to be set before the call. If callNetwork suspends, the later resume
            // re-enters invokeSuspend, and this value sends it to the state-1 branch instead of
            // repeating the request.
            this.label = 1;
            NetworkAwareHolder repository = viewModel.walkinRepository.getHolder();
            obj = NetworkCallHelper.callNetwork(new UserRegistrationByCcInitContinuation(repository, encryptionKey, null), this);
            // Returning the suspension marker ends this pass; the result arrives later through
            // this continuation as obj.
            if (obj == suspended) {
                return suspended;
            }
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            viewModel.hideLoading();
            Resource.Success success = (Resource.Success) resource;
            IdentityInitResponse response = (IdentityInitResponse) success.data;
            IdentityInitResponse.NextFlow nextFlow;
            IdentityInitResponse.NextFlow.ProcessInfo processInfo;
            // The null-safe walk through data, next flow and process info decides the branch. The
            // direct re-read below relies on all three having been non-null here.
            if (response != null && (nextFlow = response.getNextFlow()) != null) {
                processInfo = nextFlow.getProcessInfo();
            } else {
                processInfo = null;
            }
            if (processInfo != null) {
                String processId = ((IdentityInitResponse) success.data).getNextFlow().getProcessInfo().getProcessId();
                // A null process id or a null NavController ends the run with no navigation and no
                // error, and loading is already hidden.
                if (processId != null) {
                    NavController navController = viewModel.getNavController();
                    if (navController != null) {
                        FlowType flowType = FlowType.REGISTRATION;
                        // The key is read again instead of reusing the one sent, so the bundle
                        // carries whatever the view model holds at navigation time.
                        String encryptionKey = viewModel.getEncryptionKey();
                        navController.navigate(R.id.action_registryIdentificationTypeFragment_to_identity_by_contact_center,
                                BundleKt.bundleOf(new Pair<>(StringDecoder.decode(350), flowType),
                                new Pair<>(StringDecoder.decode(351), encryptionKey),
                                new Pair<>(StringDecoder.decode(352), processId)), null, null);
                    }
                }
            } else {
                // This is reached when the data, its next flow or its process info is null.
                ErrorHandler.ErrorHandlerDefaults.showError(this.this$0, 245, null, StringDecoder.decode(11156), null, 10);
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
        return (Continuation<Unit>) (Continuation) new ContactCenterInitCoroutine(this.this$0, (Continuation) continuation);
    }
}
