/*
 * Kotlin one-argument callback for the CVV text of the other-card dialog: it reports each new
 * value to the view model as a CVV field change and returns Unit.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnterOtherCardCvvCallback extends Lambda implements Function1 {
    public final EnterOtherCardDialogFragment fragment;

    public EnterOtherCardCvvCallback(EnterOtherCardDialogFragment enterOtherCardDialogFragment) {
        super(1);
        this.fragment = enterOtherCardDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CharSequence it = (CharSequence) obj;
        EnterOtherCardDialogFragment enterOtherCardDialogFragment = this.fragment;
        // After a payment has been attempted, CVV edits are dropped and the view model is not
        // updated.
        if (!enterOtherCardDialogFragment.isPaymentAttempted()) {
            enterOtherCardDialogFragment.getViewModel().onFieldChanged(CardFormState.CardField.CVV, it);
        }
        return Unit.INSTANCE;
    }
}
