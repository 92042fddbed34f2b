/*
 * No-argument Kotlin lambda that takes the in-progress fragment's progress bar and passes it to
 * setVisibleOrInvisible with false, then returns Unit.
 */
package app.onboarding.base;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.ViewExtensions;

import app.ui.binding2.OnboardingSuccessProgressBinding;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataLKycReceivedDataInProgressFragment;

public final class ProgressVisibilityAction extends kotlin.jvm.internal.Lambda implements Function0 {

    public final OnBoardingSuccessDataLKycReceivedDataInProgressFragment fragment;

    public ProgressVisibilityAction(OnBoardingSuccessDataLKycReceivedDataInProgressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OnBoardingSuccessDataLKycReceivedDataInProgressFragment fragment = this.fragment;
        // A binding of another type fails this cast, while a null result passes through to the
        // check below.
        OnboardingSuccessProgressBinding binding = (OnboardingSuccessProgressBinding) fragment.getViewBinding();
        // If getViewBinding returns null or the binding has no progress bar, the action changes
        // nothing and still returns Unit.
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                ViewExtensions.setVisibleOrInvisible(progressBar, false);
            }
        }
        return Unit.INSTANCE;
    }
}
