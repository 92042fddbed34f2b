/*
 * Forwards a pull-to-refresh gesture to the deposit offers screen's view model, casting the stored
 * target on every refresh.
 */
package app.dispatch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment

/**
 * R8 lambda group: pull-to-refresh listeners. kind picks the screen target is (28: the deposit
 * offers list, which loads the offers again for the chosen currency; the swipe shows the progress).
 */
class SwitchRefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            else -> {
                // With only an else branch, every kind reaches this code, so target must be a
                // DepositOffersListFragment or the cast throws. The offers reload for the
                // currently selected currency, with false as the second argument.
                val viewModel = (target as DepositOffersListFragment).viewModel
                viewModel.loadDepositOffers(viewModel.selectedCurrency.value, false)
            }
        }
    }
}
