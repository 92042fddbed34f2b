/*
 * Wraps the fragment's static submitContactPhone as a (Contact) -> Unit function, passing each
 * picked contact along with the held fragment.
 */
package app.ixlaria

import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

internal class ChoicePhoneContactCallback(
  private val fragment: IxlaRiaChoicePhoneFragment,
) : (Contact) -> Unit {

  override fun invoke(contact: Contact) {
    IxlaRiaChoicePhoneFragment.submitContactPhone(fragment, contact)
  }
}
