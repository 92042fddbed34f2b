/*
 * Kotlin no-argument function that passes false to ViewExtensions.setVisibleOrGone for the
 * fragment's progress bar and returns Unit. When the binding or its progressBar is null, nothing
 * happens.
 */
package app.onboarding.base;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding2.SigningProgressBinding;
import functions.LambdaBase;
import kotlin.reflect.KProperty;
import app.pager.ViewExtensions;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppSuccessCardOpenInProgressFragment;

public final class OpenInProgressIndicatorHider extends LambdaBase implements Function0 {
    public final OnBoardingSigningAppSuccessCardOpenInProgressFragment fragment;

    public OpenInProgressIndicatorHider(OnBoardingSigningAppSuccessCardOpenInProgressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The binding is read on each call rather than captured, so a binding that is cleared or
        // replaced after construction is taken into account.
        SigningProgressBinding binding = fragment.getViewBinding();
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                ViewExtensions.setVisibleOrGone(progressBar, false);
            }
        }
        return Unit.INSTANCE;
    }
}
