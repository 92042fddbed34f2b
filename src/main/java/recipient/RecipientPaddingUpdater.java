/*
 * A callable bound to an EnterRecipientDialogFragment that takes a boolean and a number and sets
 * only the bottom padding of the sheet's root view.
 */
package recipient;

import app.ui.binding2.EnterRecipientNameBinding;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.logging.Logger2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.payment_flow.enter_recipient.EnterRecipientDialogFragment;

public final class RecipientPaddingUpdater extends FunctionReference implements Function2 {
    public RecipientPaddingUpdater(Object obj) {
        super(2, obj, EnterRecipientDialogFragment.class, StringDecoder.decode(17105), StringDecoder.decode(17106), 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        int intValue = ((Number) obj2).intValue();
        // The receiver is the fragment supplied to the constructor.
        EnterRecipientDialogFragment recipientFragment = (EnterRecipientDialogFragment) this.receiver;
        Unit unit = null;
        EnterRecipientNameBinding binding = recipientFragment.getBinding();
        if (binding != null) {
            // For (true, 320) the bottom padding becomes 320, and for (false, 320) it becomes 0.
            // Left, top and right are reset to 0 on every call.
            binding.rootView.setPadding(0, 0, 0, booleanValue ? intValue : 0);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the binding is gone; in that case a warning is logged and no
        // padding is set.
        if (unit == null) {
            Logger2.INSTANCE.warn(recipientFragment + StringDecoder.decode(17107));
        }
        return Unit.INSTANCE;
    }
}
