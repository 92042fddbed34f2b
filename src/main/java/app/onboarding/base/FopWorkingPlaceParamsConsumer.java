/*
 * Kotlin one-argument function that copies the activity description of an OnBrdParameters into the
 * working-place edit text. It then calls the fragment's static updateNextButton and returns Unit.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.OnbrdFopWorkingPlaceBinding;
import functions.LambdaBase;

import ua.dorraren.mobile.app.ui.onboarding.common.OnBrdParameters;
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingFOPWorkingPlaceFragment;

public final class FopWorkingPlaceParamsConsumer extends LambdaBase implements Function1 {
    public final OnbrdFopWorkingPlaceBinding binding;
    public final OnBoardingFOPWorkingPlaceFragment fragment;

    public FopWorkingPlaceParamsConsumer(OnbrdFopWorkingPlaceBinding binding, OnBoardingFOPWorkingPlaceFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an OnBrdParameters. Another type throws ClassCastException, and
        // null fails at getActivityDescription.
        OnBrdParameters params = (OnBrdParameters) obj;
        binding.workPlaceEditText.setText(params.getActivityDescription());
        // This is called after setText, once the field already holds the new description.
        OnBoardingFOPWorkingPlaceFragment.updateNextButton(fragment);
        return Unit.INSTANCE;
    }
}
