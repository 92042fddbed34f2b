/*
 * Enables or disables the recipient dialog's Next button each time the name text changes, reaching
 * the button through the fragment's binding, and returns Unit.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_recipient;

import strings.StringDecoder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import app.ui.binding2.EnterRecipientNameBinding;

public final class RecipientNameInputCallback extends Lambda implements Function1 {
    public final EnterRecipientDialogFragment fragment;

    public RecipientNameInputCallback(EnterRecipientDialogFragment enterRecipientDialogFragment) {
        super(1);
        this.fragment = enterRecipientDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int length;
        CharSequence charSequence = (CharSequence) obj;
        EnterRecipientDialogFragment enterRecipientDialogFragment = this.fragment;
        EnterRecipientNameBinding binding = enterRecipientDialogFragment.getBinding();
        // Starts false, so null or blank input leaves the button disabled.
        boolean z = false;
        // With no binding, a Timber warning is logged and the button is left untouched.
        if (binding == null) {
            timber.log.Timber.Forest.w(enterRecipientDialogFragment + StringDecoder.decode(8770));
        } else {
            // The button is enabled only for a trimmed name of at least three characters.
            if (!((charSequence == null ? 1 : StringsKt.trim(charSequence).length() != 0 ? 0 : 1) != 0)) {
                if (charSequence != null) {
                    length = StringsKt.trim(charSequence).length();
                } else {
                    length = 0;
                }
                // Example: " ab " trims to length 2 and disables the button, while "abc " trims to
                // 3 and enables it.
                if (length >= 3) {
                    z = true;
                }
            }
            // The state is set on every call, so shortening the name below three characters
            // disables the button again.
            binding.nextButton.setEnabled(z);
        }
        return Unit.INSTANCE;
    }
}
