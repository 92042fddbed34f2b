/*
 * Kotlin one-argument callback used by the other-card fragment that forwards each new CVV text to
 * its view model's onFieldChanged with the CVV field and returns Unit.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates the card field's state as the contents of the CVV field change.
 */

public final class EnterOtherCardLegacyCvvCallback extends Lambda implements Function1 {
    public final EnterOtherCardFragment fragment;

    public EnterOtherCardLegacyCvvCallback(EnterOtherCardFragment enterOtherCardFragment) {
        super(1);
        this.fragment = enterOtherCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CharSequence it = (CharSequence) obj;
        EnterOtherCardFragment enterOtherCardFragment = this.fragment;
        // While getNeedsRefresh is true, edits are dropped, so the view model's form state stays
        // as it was.
        if (!enterOtherCardFragment.getNeedsRefresh()) {
            enterOtherCardFragment.getViewModel().onFieldChanged(CardFormState.CardField.CVV, it);
        }
        return Unit.INSTANCE;
    }
}
