package app.onboarding.flow;

import af.e_2;
import af.i_2;

import ye.d_2;
import ze.a_2;
import core.results.l_2;

import app.network.api.NetworkCallHelper;
import repository.OnboardingRepository;
import app.repository.SendOnboardingPushTokenSuspend;
import storage.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.OnbrdPushTokenRequest;
import ua.dorraren.mobile.app.data.network.model.PushTokenRequest;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel;

@e_2(c = "ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel$sendPushToken$1", f = "OnboardingNGBenefitsViewModel.kt", l = 76, m = "invokeSuspend")
public final class SendPushTokenCoroutine extends i_2 implements Function2 {
    public int label;

    public final OnboardingNGBenefitsViewModel model;

    public final String token;

    public SendPushTokenCoroutine(OnboardingNGBenefitsViewModel onboardingNGBenefitsViewModel, String token, d_2<? super SendPushTokenCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.model = onboardingNGBenefitsViewModel;
        this.token = token;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SendPushTokenCoroutine) (Object) create(coroutineScope, (d_2) continuation2)).invokeSuspend(Unit.a);
    }

    @Override
    @NotNull
    public final d_2<Unit> create(Object obj, @NotNull d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new SendPushTokenCoroutine(this.model, this.token, (d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        a_2 coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            l_2.b(obj);
            // Nothing is sent while the stored push token is empty.
            if (this.model.preferences.getPushToken().length() > 0) {
                String key = gwjl.f_2.a(14112);
                AppPreferences appPreferences = this.model.preferences;
                // A stored flag also gates the send. An unset key reads as false, so nothing is
                // sent.
                if (appPreferences.sharedPreferences.getBoolean(key, false)) {
                    // The request body carries the token from preferences, while this.token is
                    // passed to the call separately.
                    OnbrdPushTokenRequest onbrdPushTokenRequest = new OnbrdPushTokenRequest(new PushTokenRequest(appPreferences.getPushToken()));
                    // The label is set before the call so that a resumption lands in the label 1
                    // branch.
                    this.label = 1;
                    OnboardingRepository repository = this.model.sendPushTokenUseCase;
                    if (NetworkCallHelper.execute(new SendOnboardingPushTokenSuspend(repository, this.token, onbrdPushTokenRequest, null), this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
        } else {
            // Any label other than 0 or 1 is an impossible resume state.
            if (i != 1) {
                throw new IllegalStateException(gwjl.f_2.a(14111));
            }
            l_2.b(obj);
        }
        return Unit.a;
    }
}
