/*
 * Runs when a CreateBillDataResponse arrives and navigates from the company details screen to the
 * bill creation screen. The bundle carries the response, the biller type, a bitmap of the shown
 * icon, the contract number title and the bill's contract number.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.binding2.PaymentsCompanyDetailsBinding
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.pbu.R

internal class CreateBillNavigator(
    private val fragment: PaymentUtilityCompanyDetailsFragment,
    private val binding: PaymentsCompanyDetailsBinding
): (CreateBillDataResponse) -> Unit {
    override fun invoke(response: CreateBillDataResponse) {
        val navController = fragment.findNavController()
        // The icon is copied into a Bitmap because a Bitmap is Parcelable and can go into a
        // Bundle, while a Drawable cannot.
        val bitmap = binding.paymentsUtilityOptionItemView.icon.drawable.toBitmap()
        // When billerData or bill is missing, the nullable entries are stored as null and
        // navigation still happens.
        navController.navigate(
            R.id.action_payment_company_name_to_payment_create_bill,
            bundleOf(
                strings.StringDecoder.decode(24266) to response,
                strings.StringDecoder.decode(24267) to fragment.args.billerData?.billerType,
                strings.StringDecoder.decode(24268) to bitmap,
                strings.StringDecoder.decode(24269) to fragment.args.billerData?.contractNumberTitle,
                strings.StringDecoder.decode(24270) to response.bill?.contractNumber,
            ),
            null,
            null
        )
    }
}
