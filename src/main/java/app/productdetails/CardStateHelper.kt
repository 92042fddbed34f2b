/*
 * Holds two helpers for the product details screen. One shows an info bottom sheet for three card
 * states. The other navigates to card activation with the instrument and state in the arguments
 * bundle.
 */
package app.productdetails

import androidx.fragment.app.Fragment
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils
import common.OriginScreen as CardActivationState
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

object CardStateHelper {

    /**
     * Returns true only when a dialog was shown, which happens for TRANSFER_TO_BRANCH,
     * WAIT_ON_BRANCH or CANCELED. Any other state, including null, returns false and shows
     * nothing. A CANCELED card gets a title only, with no message.
     */
    @JvmStatic
    fun showCardStateDialog(fragment: Fragment, cardState: CardStateType?): Boolean {
        val context = fragment.context
        val (title, message) = when (cardState) {
            CardStateType.TRANSFER_TO_BRANCH -> Pair(
                context?.getString(R.string.product_details_card_transfer_to_branch_title),
                context?.getString(R.string.product_details_card_transfer_to_branch_message)
            )
            CardStateType.WAIT_ON_BRANCH -> Pair(
                context?.getString(R.string.product_details_card_wait_on_branch_title),
                context?.getString(R.string.product_details_card_wait_on_branch_message)
            )
            CardStateType.CANCELED -> Pair(
                context?.getString(R.string.product_details_card_cancelled_title),
                null
            )
            else -> return false
        }

        val dialog = MessageDialog().apply {
            setType(DialogType.INFO)
            this.title = title
            this.description = message
            setButtons(DialogButtons.OK)
            // The OK button only dismisses the dialog, and no other action follows.
            this.confirmListener = MessageDialog.ConfirmListener { it.dismiss() }
        }

        val fragmentManager = fragment.parentFragmentManager
        UiUtils.showBottomSheet(dialog, fragmentManager, strings.StringDecoder.decode(9603))

        return true
    }

    /**
     * Opens the card activation destination from product details, passing the instrument and the
     * state, which may be null, under two decoded keys. No navigation options or extras are given.
     */
    @JvmStatic
    fun navigateToCardActivation(fragment: ProductDetailsFragment, instrument: Instrument, state: CardActivationState?) {
        val navController = NavHostFragment.findNavController(fragment)
        val args = bundleOf(
            strings.StringDecoder.decode(9606) to instrument,
            strings.StringDecoder.decode(9607) to state
        )
        navController.navigate(
            R.id.action_product_details_to_cardActivationFragment,
            args,
            null,
            null
        )
    }

}
