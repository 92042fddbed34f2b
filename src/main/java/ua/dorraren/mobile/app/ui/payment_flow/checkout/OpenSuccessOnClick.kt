/*
 * Click handler that, when invoked with any view, navigates away from the waiting fragment using
 * the action held in that fragment's arguments.
 */
package ua.dorraren.mobile.app.ui.payment_flow.checkout

import android.view.View
import ua.dorraren.mobile.app.ui.success.NavigationHelper

internal class OpenSuccessOnClick(
    private val fragment: PaymentExecuteWaitingFragment
): (View) -> Unit {
    override fun invoke(p1: View) {
        NavigationHelper.navigate(
            fragment = fragment,
            action = fragment.args.action
        )
    }
}
