/*
 * Click handler for the biller details button that opens the biller details screen with slide
 * animations. The biller name, bank account and edrpou come from the response captured when the
 * listener was set. The code name and bitmap are read from the fragment's bill arguments at click
 * time.
 */
package paymentinit

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.biller_details.PaymentUtilityBillerDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment

class BillerDetailsNavigator(
    private val fragment: PaymentUtilityCreateBillFragment,
    private val response: CreateBillDataResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A click that arrives while the binding is null only logs a warning and does not
        // navigate.
        if (fragment.binding == null) {
            Logger.warn(fragment.toString() + StringDecoder.decode(34820))
        } else {
            fragment.findNavController().navigate(
                R.id.paymentUtilityBillerDetailsFragment,
                PaymentUtilityBillerDetailsFragment.Args(
                    response.biller?.name,
                    fragment.billArgs.code?.getNameOrNull(fragment.context),
                    response.biller?.bankAccount,
                    response.biller?.edrpou,
                    fragment.billArgs.bitmap,
                    null
                ).toBundle(),
                navOptions(AnimatedNavOptionsBuilder),
                null
            )
        }
    }
}
