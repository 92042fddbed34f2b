/*
 * Handles a term-type pick on the switch-off screen: it hides the keyboard, stores the choice as
 * the TERM_TYPE field in the view model and returns true.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import app.ui.util.hideKeyboard
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType

class MireLixSwitchOffTermTypeListener(
    val fragment: MireLixSwitchOffFragment
) : Function1<MireLixExpiryType, Boolean> {

    override fun invoke(termType: MireLixExpiryType): Boolean {
        fragment.hideKeyboard()

        fragment.viewModel.updateField(MireLixState.LimitField.TERM_TYPE, termType)

        return true
    }
}
