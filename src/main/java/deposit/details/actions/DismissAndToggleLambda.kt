/*
 * Dismisses a message dialog, then posts a loading event set to the opposite of visible.
 */
package deposit.details.actions

import app.arch.event.Event
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment

internal class DismissAndToggleLambda(
  private val fragment: DepositDetailsFragment,
  private val visible: Boolean
) : (MessageDialog) -> Unit {
  override fun invoke(dialog: MessageDialog) {
    // Allowing state loss avoids an exception when the fragment state has already been saved.
    dialog.dismissAllowingStateLoss()
    with(DepositDetailsFragment) {
      with(fragment) {
        detailsViewModel.loadingEvent.setValue(Event(!visible))
      }
    }
  }
}
