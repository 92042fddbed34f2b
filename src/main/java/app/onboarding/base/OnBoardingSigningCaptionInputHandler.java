/*
 * Handles a string passed to a one-argument function on the customer-data signing screen. For a
 * non-null, non-empty string it opens the PDF viewer with that string and the example button's
 * caption, then writes a decoded event string into the view model's event. Null or empty input
 * does neither, and every path returns Unit.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.OnbrdSigningAppCustDataBinding;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataFragment;

public final class  OnBoardingSigningCaptionInputHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final OnBoardingSigningAppCustDataFragment fragment;
    public final OnbrdSigningAppCustDataBinding holder;
    public OnBoardingSigningCaptionInputHandler(OnBoardingSigningAppCustDataFragment fragment, OnbrdSigningAppCustDataBinding holder) {
        // Arity 1 matches the single argument that invoke receives as Function1.
        super(1);
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        // A null string, or "" with length 0, skips both the navigation and the event update.
        if (text != null && text.length() != 0) {
            String captionText = holder.custAnketaExampleButton.getCaptionText();
            OnBoardingSigningAppCustDataFragment.navigateToPdfViewer(fragment, text, captionText);
            // Set after navigation, so the event is written only once the viewer has been asked to
            // open.
            fragment.getViewModel().getEvent().setValue(strings.StringDecoder.decode(19726));
        }
        return Unit.INSTANCE;
    }
}
