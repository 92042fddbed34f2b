/*
 * Handles a click by opening the biller details screen. The arguments come from the biller data in
 * the fragment's args, plus the icon currently shown on screen. Navigation uses the slide
 * transitions from AnimatedNavigationConfig.
 */
package app.ui.payments

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.core.graphics.drawable.toBitmap
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityCompanyDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.biller_details.PaymentUtilityBillerDetailsFragment

internal class BillerDetailsNavigator(
    private val fragment: PaymentUtilityCompanyDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // With no binding, the click is logged and ignored, and no navigation happens.
        val b = fragment.binding ?: run {
            Logger2.log("$fragment" + StringDecoder.decode(22349))
            return
        }

        val nav = fragment.findNavController()

        val billerName = fragment.args.billerData?.name

        // The category name comes from the args when present. Otherwise the biller type's name is
        // resolved with the context. Both can be null.
        val billerCategory = fragment.args.billerData?.billerCategoryName
            ?: fragment.args.billerData?.billerType?.getNameOrNull(fragment.context)

        val bankAccount = fragment.args.billerData?.bankAccount
        val edrpou = fragment.args.billerData?.edrpou
        val drawable = b.paymentsUtilityOptionItemView.icon.drawable
        // The displayed icon is rendered to a bitmap, so the details screen shows the same image
        // without reloading it.
        val billerIcon = drawable.toBitmap()

        nav.navigate(
            R.id.paymentUtilityBillerDetailsFragment,
            PaymentUtilityBillerDetailsFragment.Args(
                billerName, billerCategory, bankAccount, edrpou, billerIcon, null
            ).toBundle(),
            navOptions(AnimatedNavigationConfig)
        )
    }
}
