/*
 * Click callback for a contact row that passes its captured Contact to the view holder's
 * onContactClick handler.
 */
package app.ixlaria;

import android.view.View;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact;

public final class ContactClickAction extends LambdaBase implements Function1 {
    public final ContactViewHolder this$0;
    public final Contact $contact;

    public ContactClickAction(ContactViewHolder contactViewHolder, Contact contact) {
        super(1);
        this.this$0 = contactViewHolder;
        this.$contact = contact;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The handler is read at click time rather than at construction, so a handler set later is
        // still used; with no handler set, the click is dropped.
        Function1 function1 = this.this$0.getOnContactClick();
        if (function1 != null) {
            function1.invoke(this.$contact);
        }
        return Unit.INSTANCE;
    }
}
