/*
 * Click handler that submits whatever phone number is typed in the search field. It wraps the
 * trimmed and normalized text in a ContactPhone and builds a Contact.Alien named with the
 * localized unknown-name string. It then passes that contact to the fragment's static
 * submitContactPhone.
 */
package app.ixlaria;

import android.view.View;

import app.pager.ViewExtensions;
import app.ui.binding2.IxlaRiaChoicePhoneBinding;
import app.ui.util.AppFormatter;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment;
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact;
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactPhone;

public final class PhoneSubmitAction extends LambdaBase implements Function1 {
    public final IxlaRiaChoicePhoneFragment this$0;
    public final IxlaRiaChoicePhoneBinding $binding;

    public PhoneSubmitAction(IxlaRiaChoicePhoneFragment ixlaRiaChoicePhoneFragment, IxlaRiaChoicePhoneBinding ixlaRiaChoicePhoneBinding) {
        super(1);
        this.this$0 = ixlaRiaChoicePhoneFragment;
        this.$binding = ixlaRiaChoicePhoneBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        IxlaRiaChoicePhoneFragment ixlaRiaChoicePhoneFragment = this.this$0;
        // The name comes from resources at click time, so it follows the current locale.
        String strW = ixlaRiaChoicePhoneFragment.getString(R.string.text_phone_topup_name_unknown);
        // The field text is read when the click happens, not when the action was built. This
        // method runs no validation of its own before submitting.
        ContactPhone contactPhone = new ContactPhone(AppFormatter.normalizePhoneNumber(ViewExtensions.trimmedText(this.$binding.searchEditTextView.getText())), null);
        IxlaRiaChoicePhoneFragment.submitContactPhone(ixlaRiaChoicePhoneFragment, new Contact.Alien(null, strW, null, false, contactPhone));
        return Unit.INSTANCE;
    }
}
