/*
 * When invoked with DepositEmptyStateData, puts the deposits screen into its empty state: it swaps
 * which container is visible, loads the benefits into the adapter, then hides progress through the
 * fragment's view model.
 */
package app.ui.callbacks

import app.pager.setVisibleOrGone
import app.ui.binding2.FragmentMainscreenDepositsBinding
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEmptyStateData
import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment

class DepositEmptyStateBinder(
  private val binding: FragmentMainscreenDepositsBinding,
  private val adapter: DepositBenefitsDelegate,
  private val fragment: DepositsFragment,
) : (DepositEmptyStateData) -> Unit {

  override fun invoke(data: DepositEmptyStateData) {
    with(binding) {
      // Null or empty titles give null here, which clears the text.
      tvDepositInfo.text = data.titles?.firstOrNull()
      with(clEmptyState) {
        setVisibleOrGone(true)
      }
      with(clDepositState) {
        setVisibleOrGone(false)
      }
      adapter.setItems(data.benefits)
      fragment.depositsViewModel.hideProgress()
    }
  }
}
