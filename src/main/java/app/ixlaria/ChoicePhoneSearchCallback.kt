/*
 * Handles a search string by filtering the adapter with it and setting stateLiveData to
 * PhoneNumberValidator's result for the same string.
 */
package app.ixlaria

import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment

internal class ChoicePhoneSearchCallback(
  private val adapter: ContactsAdapter,
  private val fragment: IxlaRiaChoicePhoneFragment,
) : (String) -> Unit {

  override fun invoke(p1: String) {
    adapter.filter.filter(p1)
    fragment.viewModel.stateLiveData.setValue(PhoneNumberValidator.validatePhone(p1))
  }
}
