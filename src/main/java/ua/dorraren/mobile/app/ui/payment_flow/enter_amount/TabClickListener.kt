/*
 * Opens phone choice on a view click, passing the fragment's position argument as the tab id, with
 * 0 mapped to the payments tab.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import android.view.View
import ua.dorraren.mobile.app.pbu.R

class TabClickListener(private val fragment: EnterAmountFragment) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.viewModel.openPhoneChoice(
            fragment.args.position.let { position -> if (position == 0) R.id.tab_payments else position },
            fragment
        )
    }
}
