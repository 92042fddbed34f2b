/*
 * Kotlin Function1 callback that opens a non-empty String as a document in
 * OnBoardingConditionAgreementFragmentV2 and then sets the view model's event to null. Null or
 * empty input does nothing, and every call returns Unit.INSTANCE.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2;

public final class ConditionAgreementClearObserver extends LambdaBase implements Function1 {
    public final OnBoardingConditionAgreementFragmentV2 fragment;

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes the cast and is
        // rejected by the check below.
        String str = (String) obj;
        // The ternary gives 0 only for a non-null, non-empty string: "" gives 1 and is skipped,
        // "a.pdf" gives 0 and proceeds.
        if ((str != null && str.length() != 0 ? 0 : 1) == 0) {
            OnBoardingConditionAgreementFragmentV2 onBoardingConditionAgreementFragmentV2 = this.fragment;
            OnBoardingConditionAgreementFragmentV2.openDocument(onBoardingConditionAgreementFragmentV2, str);
            // A later null value on this event is ignored by the check above.
            onBoardingConditionAgreementFragmentV2.getViewModel().getEvent().setValue(null);
        }
        return Unit.INSTANCE;
    }

    public ConditionAgreementClearObserver(OnBoardingConditionAgreementFragmentV2 onBoardingConditionAgreementFragmentV2) {
        super(1);
        this.fragment = onBoardingConditionAgreementFragmentV2;
    }
}
