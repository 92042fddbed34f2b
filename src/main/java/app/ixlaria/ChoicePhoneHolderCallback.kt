/*
 * Handles a contact holder result by clearing loading, building a phone Product from the contact
 * and the returned contract hash, storing it on the amount view model and sending it with the
 * TARGET input field action.
 */
package app.ixlaria

import app.logging.Logger2
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.ContactForTopupHolder
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment

internal class ChoicePhoneHolderCallback(
  private val fragment: IxlaRiaChoicePhoneFragment,
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    // The cast is unconditional, so any other type throws; a holder without a put-phone response
    // is ignored.
    val response = (p1 as ContactForTopupHolder).putPhoneResponse
    if (response != null) {
      Logger2.logDebug(strings.StringDecoder.decode(24246) + p1)
      fragment.viewModel.setLoading(false)
      val product = p1.contact.toProduct(response.data?.contractHashId)
      fragment.enterAmountViewModel.product = product
      fragment.enterAmountViewModel.handleAction(
        PaymentFormState.InputField.toInputField(PaymentSide.TARGET),
        product,
      )
    }
  }
}
