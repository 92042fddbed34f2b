/*
 * Kotlin Function1 callback that, for a non-null non-empty String, opens it as a document in
 * OnBoardingConditionAgreementFragmentV2 and then posts a StringDecoder text to the view model's
 * error dialog message. Any other input is ignored, and each call returns Unit.INSTANCE.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2;

public final class ConditionAgreementErrorObserver extends LambdaBase implements Function1 {
    public final OnBoardingConditionAgreementFragmentV2 fragment;

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast, and null passes it but then fails the emptiness
        // check.
        String str = (String) obj;
        // The ternary yields 0 only when str has at least one character, so null and "" both skip
        // the block.
        if ((str != null && str.length() != 0 ? 0 : 1) == 0) {
            OnBoardingConditionAgreementFragmentV2 onBoardingConditionAgreementFragmentV2 = this.fragment;
            OnBoardingConditionAgreementFragmentV2.openDocument(onBoardingConditionAgreementFragmentV2, str);
            // The document is opened before the dialog text is set, so both happen for the same
            // input.
            onBoardingConditionAgreementFragmentV2.getViewModel().getErrorDialogMessage().setValue(StringDecoder.decode(35576));
        }
        return Unit.INSTANCE;
    }

    public ConditionAgreementErrorObserver(OnBoardingConditionAgreementFragmentV2 onBoardingConditionAgreementFragmentV2) {
        super(1);
        this.fragment = onBoardingConditionAgreementFragmentV2;
    }
}
