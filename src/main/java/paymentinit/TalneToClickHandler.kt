/*
 * Click handler on the create-bill screen that checks whether any product options exist for the
 * source payment side. With none, it shows a notice dialog built from the no-instruments strings.
 * Otherwise it navigates to the product chooser, passing the side, payment type, currency, a title
 * resource, two false flags, the current product and a new empty Product.
 */
package paymentinit

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.dialog.DialogType
import app.dialog.MessageDialogs
import app.payment.operations.PaymentType
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment

class TalneToClickHandler(
    private val fragment: PaymentUtilityCreateBillFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val side = PaymentSide.SOURCE
        // The side is fixed to SOURCE, so the same value drives both the emptiness check and the
        // argument passed to the chooser.
        if (fragment.productOptionsRepository.loadOptions(
                UtilityPaymentChoiceProductFragment.TalneToState(side)
            ).isEmpty()
        ) {
            // If the fragment is not attached to an activity, the click does nothing at all.
            fragment.activity?.let { activity ->
                fragment.messageDialogs.showNotice(
                    activity,
                    DialogType.DOCUMENT_ERROR,
                    fragment.getString(R.string.text_payment_utility_enter_sum_pay_no_instruments_dialog_title),
                    fragment.getString(R.string.text_payment_utility_enter_sum_pay_no_instruments_dialog_message),
                    activity.getString(R.string.text_payment_utility_enter_sum_pay_no_instruments_dialog_button),
                    EmptyUnitCallback.INSTANCE
                )
            }
        } else {
            fragment.createBillViewModel
            val product = fragment.utilityViewModel.product.value
            // bundleOf stores the enum values as Serializable and the title resource id as an Int.
            // A value of a type that a Bundle cannot hold makes bundleOf throw
            // IllegalArgumentException.
            fragment.findNavController().navigate(
                R.id.action_payment_create_bill_to_payment_choose_product,
                bundleOf(
                    StringDecoder.decode(35135) to side,
                    StringDecoder.decode(35136) to PaymentType.UTILITY_PAYMENT,
                    StringDecoder.decode(35137) to CurrencyType.UAH,
                    StringDecoder.decode(35138) to R.string.text_payment_utility_enter_sum_pay_chooser_title,
                    StringDecoder.decode(35139) to false,
                    StringDecoder.decode(35140) to false,
                    StringDecoder.decode(35141) to product,
                    StringDecoder.decode(35142) to Product()
                ),
                null,
                null
            )
        }
    }
}
