/*
 * Fills the create-bill screen from a bill data response: a one-time amount prefill, the biller
 * header, the payer contract row and a details button, while hiding the badge and subscription
 * controls. It serves as a callback taking a nullable response. It does nothing for a null
 * response and only logs a warning when the fragment's binding is gone. Each call gives the
 * details button a new BillerDetailsNavigator holding that latest response.
 */
package paymentinit

import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import app.pager.setVisibleOrInvisible
import java.math.BigDecimal
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment

class BillDataBinder(
    private val fragment: PaymentUtilityCreateBillFragment
) : (CreateBillDataResponse?) -> Unit {
    override fun invoke(response: CreateBillDataResponse?) {
        val binding = fragment.binding
        if (binding == null) {
            Logger.warn(fragment.toString() + StringDecoder.decode(35071))
        } else if (response != null) {
            val emptyText = StringDecoder.decode(35072)
            // The amount is filled from the bill only once. Clearing isInitialState keeps later
            // responses from overwriting it.
            if (fragment.isInitialState) {
                fragment.createBillViewModel.selectedId = response.bill?.getSumValue()
                // skipAmountUpdate is true only while setText runs, so code that checks it can
                // tell this programmatic text apart from user input.
                fragment.skipAmountUpdate = true
                val amount = fragment.createBillViewModel.selectedId
                // The amount is kept in hundredths of the currency unit
                binding.amountTextInputEditText.setText(
                    if (amount == null || amount == 0L)
                        emptyText
                    else
                        (fragment.createBillViewModel.selectedId?.let { BigDecimal(it).divide(BigDecimal(100)) }).toString()
                )
                fragment.skipAmountUpdate = false
                fragment.isInitialState = false
            }
            binding.logoImage.setImageBitmap(fragment.billArgs.bitmap)
            binding.headerTitle.text = response.biller?.name ?: emptyText
            binding.headerSubtitle.text = response.biller?.billerCategoryName
                ?: fragment.billArgs.code?.getNameOrNull(fragment.context)
            binding.aboutPayerContractNumber.apply {
                label = fragment.billArgs.description
                valueText = fragment.billArgs.note
            }
            binding.buttonBillerDetails.setDebouncedClickListener(
                BillerDetailsNavigator(fragment = fragment, response = response)
            )
            binding.badgeImageView.setVisibleOrInvisible(false)
            binding.subscribeCardViewContainer.setVisibleOrGone(false)
            binding.switcherSubscribe.setCheckedNoEvent(false)
        }
    }
}
