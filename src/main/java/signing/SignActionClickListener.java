/*
 * Click handler that clears the signature pad in the bound signing layout and ignores its
 * argument.
 */
package signing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.binding2.CustSignBinding;

public final class SignActionClickListener extends Lambda implements Function1 {
    public final CustSignBinding binding;

    public SignActionClickListener(CustSignBinding custSignBinding) {
        super(1);
        this.binding = custSignBinding;
    }

    @Override
    public final Object invoke(Object it) {
        // Only the pad is reset; nothing else in the binding changes.
        this.binding.signaturePad.clear();
        return Unit.INSTANCE;
    }
}
