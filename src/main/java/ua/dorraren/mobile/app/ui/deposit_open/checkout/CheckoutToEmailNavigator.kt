/*
 * Handles the click that moves from the checkout screen to the email screen. It reads the checkout
 * info from the fragment arguments, builds email-screen Args with a fixed toolbar title, and
 * navigates with those values packed into a bundle. If the arguments hold no checkout info, the
 * click does nothing.
 */
package ua.dorraren.mobile.app.ui.deposit_open.checkout

import android.view.View
import androidx.core.os.bundleOf
import navigation.FragmentComponentLookup
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

class CheckoutToEmailNavigator(
    private val fragment: MiviRixCheckoutFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Forces the shared view model to be created before navigating
        val model = fragment.depositViewModel
        val checkoutInfo = fragment.args.checkoutInfo ?: return
        val navController = FragmentComponentLookup.findNavController(fragment)
        val emailArgs = MiviRixCheckoutEmailFragment.Args(
            titleResId = R.string.text_deposit_open_checkout_email_toolbar_title,
            checkoutInfo = checkoutInfo
        )
        // No NavOptions or Navigator.Extras are passed, so the action's own defaults from the
        // navigation graph apply.
        navController.navigate(
            R.id.action_miviRixCheckout_to_miviRixCheckoutEmail,
            bundleOf(
                Pair(StringDecoder.decode(8338), emailArgs.titleResId),
                Pair(StringDecoder.decode(8339), null),
                Pair(StringDecoder.decode(8340), emailArgs.checkoutInfo)
            ),
            null,
            null
        )
    }
}
