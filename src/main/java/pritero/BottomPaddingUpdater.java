/*
 * Kotlin function reference bound to a PriteRoDialogFragment. It takes a flag and a pixel amount
 * and sets that amount as the bottom padding of the dialog's root view. When the fragment has no
 * binding it only logs.
 */
package pritero;

import app.logging.Logger2;
import app.ui.binding2.PriteRoDialogBinding;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment;

public final class BottomPaddingUpdater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object enabledArg, Object paddingArg) {
        boolean enabled = ((Boolean) enabledArg).booleanValue();
        int padding = ((Number) paddingArg).intValue();
        // receiver is the object passed to the constructor; anything other than a
        // PriteRoDialogFragment throws ClassCastException here.
        PriteRoDialogFragment fragment = (PriteRoDialogFragment) receiver;
        PriteRoDialogBinding binding = fragment.getBinding();
        if (binding == null) {
            Logger2.log(fragment + StringDecoder.decode(3974));
        } else {
            // The bottom padding is applied only while the flag is set.
            int bottom = !enabled ? 0 : padding;
            // Left, top and right are reset to zero on every call: enabled=true with padding=24
            // gives (0,0,0,24), and enabled=false gives all zeros.
            binding.rootView.setPadding(0, 0, 0, bottom);
        }
        return Unit.INSTANCE;
    }

    public BottomPaddingUpdater(Object receiver) {
        // Arity 2 matches invoke's two arguments; the decoded strings are passed as the
        // reference's name and signature.
        super(2, receiver, PriteRoDialogFragment.class, StringDecoder.decode(3972), StringDecoder.decode(3973), 0);
    }

}
