/*
 * Carries a UtilityPhoneApi and the ContactsManager whose context GetAllContactsCoroutine queries.
 */
package app.payment.repository

import androidx.fragment.app.s_2
import app.network.api.UtilityPhoneApi
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactsManager

class IxlaRiaContactsFragment(
    val viewModel: UtilityPhoneApi,
    val contactsManager: ContactsManager
) : s_2() {
}
