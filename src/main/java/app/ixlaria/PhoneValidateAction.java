/*
 * Observer for phone validation results that calls the fragment's updateViewState for every
 * non-null LoadState. The state itself is only null-checked and is not passed on.
 */
package app.ixlaria;

import app.util.loadstate.LoadState;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment;

public final class PhoneValidateAction extends LambdaBase implements Function1 {
    public final IxlaRiaChoicePhoneFragment this$0;

    public PhoneValidateAction(IxlaRiaChoicePhoneFragment ixlaRiaChoicePhoneFragment) {
        super(1);
        this.this$0 = ixlaRiaChoicePhoneFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoadState loadState = (LoadState) obj;
        // A null emission is ignored, so the view is left as it was.
        boolean z = loadState != null;
        IxlaRiaChoicePhoneFragment ixlaRiaChoicePhoneFragment = this.this$0;
        if (z) {
            IxlaRiaChoicePhoneFragment.updateViewState(ixlaRiaChoicePhoneFragment);
        }
        return Unit.INSTANCE;
    }
}
