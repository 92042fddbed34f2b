/*
 * Handles a click on the payment side of the enter-amount screen: a mobile top-up opens phone
 * choice on a tab taken from the args, and every other type opens product choice for the target
 * side.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import android.view.View
import app.payment.operations.PaymentType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.pbu.R

class PaymentSideClickHandler(
  val enterAmountFragment: EnterAmountFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    when (enterAmountFragment.args.type) {
      // Only MOBILE_TOP_UP goes here; MOBILE_TOP_UP_FREE takes the product choice branch.
      PaymentType.MOBILE_TOP_UP -> enterAmountFragment.viewModel.openPhoneChoice(
        // A position of 0 means no tab was given, so the home tab is used
        if (enterAmountFragment.args.position == 0) {
          R.id.tab_home
        } else {
          enterAmountFragment.args.position
        },
        enterAmountFragment
      )

      else -> enterAmountFragment.viewModel.openProductChoice(
        PaymentSide.TARGET,
        enterAmountFragment
      )
    }
  }
}
