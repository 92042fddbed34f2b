/*
 * Implements a one-argument Kotlin function for OnboardingNGBenefitsFragment that ignores its
 * argument and asks the activity view model to navigate to the signing fragment. The request it
 * sends wraps an OnBoardingNGCompleteQ1 built from the view model's product code and currency, and
 * leaves the other four Data slots null.
 */
package onboarding.fragments.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteQ1;
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest;
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel;

public final class QuestionnaireSubmitHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final OnboardingNGBenefitsFragment fragment;

    public QuestionnaireSubmitHandler(OnboardingNGBenefitsFragment onboardingNGBenefitsFragment) {
        super(1);
        this.fragment = onboardingNGBenefitsFragment;
    }

    /* Completes the QUESTIONARY1 stage with the answers held by the activity view model. */
    @Override
    public final Object invoke(Object obj) {
        OnboardingNGBenefitsFragment onboardingNGBenefitsFragment = this.fragment;
        OnboardingNGActivityViewModel activityViewModel = onboardingNGBenefitsFragment.getActivityViewModel();
        // The product code and currency are read from the view model returned by a second
        // getActivityViewModel call.
        OnboardingNGActivityViewModel questionaryViewModel = onboardingNGBenefitsFragment.getActivityViewModel();
        OnBoardingNGCompleteQ1 questionary1 =
                new OnBoardingNGCompleteQ1(questionaryViewModel.getProductCode(), questionaryViewModel.getProductCurrency());
        // Passes null first, then the QUESTIONARY1 stage code, the process id and the request.
        // Only the first of the five Data slots is filled.
        activityViewModel.navigateToSigningFragment(null, OnBoardingStageCode.QUESTIONARY1, activityViewModel.getProcessId(), new OnBoardingNGCompleteRequest(new OnBoardingNGCompleteRequest.Data(questionary1, null, null, null, null)));
        return Unit.INSTANCE;
    }
}
