/*
 * Callback that takes a new deposits list, shows the deposit container, hands the list to the
 * adapter, then asks the fragment's view model to hide progress.
 */
package app.ui.callbacks

import app.ui.binding2.FragmentMainscreenDepositsBinding
import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsAdapter
import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment
import app.pager.setVisibleOrGone

class DepositsListUpdater(
    private val binding: FragmentMainscreenDepositsBinding,
    private val adapter: DepositsAdapter,
    private val fragment: DepositsFragment,
) : Function1<List<Any>, Unit> {

    override fun invoke(p1: List<Any>) {
        // The empty state is hidden without checking the list, so an empty list still shows the
        // deposit container.
        binding.clEmptyState.setVisibleOrGone(false)
        binding.clDepositState.setVisibleOrGone(true)
        adapter.submitList(p1)
        fragment.depositsViewModel.hideProgress()
    }
}
