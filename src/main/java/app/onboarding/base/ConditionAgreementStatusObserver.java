/*
 * Kotlin Function1 callback that, given a non-null non-empty String, opens that document through
 * OnBoardingConditionAgreementFragmentV2 and then writes a StringDecoder text into the view
 * model's error status LiveData. Null or empty strings change nothing, and the result is
 * Unit.INSTANCE in every case.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2;

public final class ConditionAgreementStatusObserver extends LambdaBase implements Function1 {
    public final OnBoardingConditionAgreementFragmentV2 fragment;

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a String throws ClassCastException here.
        String str = (String) obj;
        // Example: "x" makes the ternary 0 and runs the block, while null or "" make it 1 and skip
        // it.
        if ((str != null && str.length() != 0 ? 0 : 1) == 0) {
            OnBoardingConditionAgreementFragmentV2 onBoardingConditionAgreementFragmentV2 = this.fragment;
            OnBoardingConditionAgreementFragmentV2.openDocument(onBoardingConditionAgreementFragmentV2, str);
            // The status is set only after openDocument returns.
            onBoardingConditionAgreementFragmentV2.getViewModel().getErrorStatusLiveData().setValue(StringDecoder.decode(36203));
        }
        return Unit.INSTANCE;
    }

    public ConditionAgreementStatusObserver(OnBoardingConditionAgreementFragmentV2 onBoardingConditionAgreementFragmentV2) {
        super(1);
        this.fragment = onBoardingConditionAgreementFragmentV2;
    }
}
