/*
 * Coroutine body that sends the onboarding push token through the repository, but only when the
 * view model holds a non-empty push token and a stored boolean preference is true. It is a
 * two-state machine: label 0 runs the checks and starts the network call, and label 1 is the
 * resume point after that call. create builds a fresh copy with the same model and token, and
 * invoke runs that copy from the start.
 */
package app.onboarding.flow;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import app.network.api.NetworkCallHelper;
import app.repository.DetailsState;
import app.repository.SendOnboardingPushTokenSuspend;
import app.security.EncryptedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.OnbrdPushTokenRequest;
import ua.dorraren.mobile.app.data.network.model.PushTokenRequest;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel$sendPushToken$1", f = "OnboardingNGBenefitsViewModel.kt", l = 76, m = "invokeSuspend")
public final class SendPushTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public final OnboardingNGBenefitsViewModel model;

    public final String token;

    public SendPushTokenCoroutine(OnboardingNGBenefitsViewModel onboardingNGBenefitsViewModel, String token, Continuation<? super SendPushTokenCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = onboardingNGBenefitsViewModel;
        this.token = token;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SendPushTokenCoroutine) (Object) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendPushTokenCoroutine(this.model, this.token, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // An empty token, or a false or missing preference, ends the coroutine at once with
            // Unit and no network call.
            if (this.model.getPushToken().length() > 0) {
                String key = strings.StringDecoder.decode(22156);
                EncryptedPreferences appPreferences = this.model.getPreferences();
                if (appPreferences.getPreferences().getBoolean(key, false)) {
                    OnbrdPushTokenRequest onbrdPushTokenRequest = new OnbrdPushTokenRequest(new PushTokenRequest(this.model.getPushToken()));
                    // The label is set before the call, so a resume after suspension enters the
                    // label 1 branch instead of rerunning the checks.
                    this.label = 1;
                    DetailsState repository = this.model.getRepository();
                    // The constructor's token goes to the repository call, while the request body
                    // wraps the model's push token. The call's result is discarded.
                    if (NetworkCallHelper.callNetwork(new SendOnboardingPushTokenSuspend(repository, this.token, onbrdPushTokenRequest, null), this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(14111));
            }
            // On resume, this rethrows any failure of the network call. A label other than 0 or 1
            // reaches the exception above.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
