/*
 * Single-argument callback for the customer-data signing screen: given a non-empty string, it
 * opens the PDF viewer through OnBoardingSigningAppCustDataFragment with that string and the
 * custDovidkaButton caption, then sets a fixed event on the fragment's view model.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

import app.ui.binding2.OnbrdSigningAppCustDataBinding;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataFragment;

public final class SigningAppCustDataInputHandler extends LambdaBase implements Function1 {
    public final OnbrdSigningAppCustDataBinding binding;
    public final OnBoardingSigningAppCustDataFragment fragment;

    public SigningAppCustDataInputHandler(OnBoardingSigningAppCustDataFragment onBoardingSigningAppCustDataFragment, OnbrdSigningAppCustDataBinding onbrdSigningAppCustDataBinding) {
        super(1);
        this.fragment = onBoardingSigningAppCustDataFragment;
        this.binding = onbrdSigningAppCustDataBinding;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // Null or empty input skips both the navigation and the event, yet Unit is still returned.
        if (!(str == null || str.length() == 0)) {
            String captionText = this.binding.custDovidkaButton.getCaptionText();
            OnBoardingSigningAppCustDataFragment fragment = this.fragment;
            OnBoardingSigningAppCustDataFragment.navigateToPdfViewer(fragment, str, captionText);
            // The event is set only after navigation has been requested.
            fragment.getViewModel().getEvent().setValue(StringDecoder.decode(28645));
        }
        return Unit.INSTANCE;
    }
}
