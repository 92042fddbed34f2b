/*
 * Receives each change of the email field's text, turns it into a non-null string, trims
 * surrounding whitespace and stores it as the EMAIL field of the checkout view model. While the
 * fragment reports a pending navigation, changes are ignored and the model keeps its previous
 * value.
 */
package ua.dorraren.mobile.app.ui.deposit_open.checkout;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.pager.StyleableAttrs;

import app.deposit.validation.FormValidation;

public final class EmailChangedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiviRixCheckoutEmailFragment fragment;

    public EmailChangedHandler(MiviRixCheckoutEmailFragment miviRixCheckoutEmailFragment) {
        super(1);
        this.fragment = miviRixCheckoutEmailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        if (!this.fragment.getHasPendingNavigation()) {
            FormValidation.FormField formField = FormValidation.FormField.EMAIL;
            this.fragment.getCheckoutViewModel().updateField(formField, StringsKt.trim(StyleableAttrs.toNonNullString(charSequence)).toString());
        }
        return Unit.INSTANCE;
    }
}
