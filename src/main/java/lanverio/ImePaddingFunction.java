/*
 * Bound two-argument function reference on an EnterOtherCardDialogFragment receiver. It takes a
 * Boolean flag and a height, and sets the bottom padding of the binding root from them. With no
 * binding it only logs a warning naming the receiver.
 */
package lanverio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.EnterOtherCardBinding;
import app.logging.Logger2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.FunctionReference;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment;

public final class ImePaddingFunction extends FunctionReference implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        EnterOtherCardBinding binding = ((EnterOtherCardDialogFragment) this.receiver).getBinding();
        if (binding == null) {
            Logger2.INSTANCE.warn(((EnterOtherCardDialogFragment) this.receiver) + strings.StringDecoder.decode(9405));
        } else {
            // Left, top and right padding are set to zero too; for example, (true, 320) gives a
            // bottom padding of 320 and (false, 320) gives 0.
            binding.getRoot().setPadding(0, 0, 0, booleanValue ? intValue : 0);
        }
        return Unit.INSTANCE;
    }

    public ImePaddingFunction(Object obj) {
        // Passes arity 2, the receiver, the owner class and the decoded name and signature strings
        // to FunctionReference.
        super(2, obj, EnterOtherCardDialogFragment.class, strings.StringDecoder.decode(9403), strings.StringDecoder.decode(9404), 0);
    }
}
