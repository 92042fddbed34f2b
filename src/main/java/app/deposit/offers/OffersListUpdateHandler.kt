/*
 * Applies a new offers list: it stops any pull-to-refresh spinner and then submits the list to the
 * fragment's adapter.
 */
package app.deposit.offers

import app.ui.binding2.DepositOffersListBinding
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment

class OffersListUpdateHandler(
    private val binding: DepositOffersListBinding,
    private val fragment: DepositOffersListFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast is unchecked. A null list only stops the spinner, and a value that is not a
        // List throws.
        val items = value as List<Any>?
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        items?.let { fragment.offersAdapter?.submitList(it) }
    }
}
