/*
 * Passes a long press to the handler's onCopy with the detail's number, or null when infoDetail is
 * null.
 */
package deposit.details.actions

import android.view.View
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse

class CopyNumberLongClickListener(
  private val handler: DepositInfoCallbacks,
  private val infoDetail: DepositDetailsResponse.Data.InfoDetail?
) : View.OnLongClickListener {

  override fun onLongClick(view: View): Boolean {
    handler.onCopy(infoDetail?.no)
    // Returning true marks the long press as consumed.
    return true
  }
}
