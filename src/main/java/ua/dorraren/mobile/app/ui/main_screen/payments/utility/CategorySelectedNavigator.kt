/*
 * Navigates from the category screen to the company-name screen with the loaded biller data in the
 * argument bundle. PaymentsUtilityFragment uses it as the handler for billerData events.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerFullData
import ua.dorraren.mobile.app.pbu.R

internal class CategorySelectedNavigator(private val fragment: PaymentsUtilityFragment) :
    (PaymentBillerFullData) -> Unit {
    override fun invoke(data: PaymentBillerFullData) {
        // The two trailing nulls leave navigation options and navigator extras unset.
        fragment.findNavController().navigate(
            R.id.action_payment_select_category_utility_to_payment_company_name,
            bundleOf(strings.StringDecoder.decode(24364) to data),
            null,
            null
        )
    }
}
