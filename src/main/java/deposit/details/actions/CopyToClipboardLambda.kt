/*
 * Copies a value to the clipboard through the fragment's view model and, only when the copy
 * succeeds, posts a confirmation message event for the screen.
 */
package deposit.details.actions

import app.arch.event.Event
import app.clipboard.ClipboardHelper
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment

internal class CopyToClipboardLambda(
  private val fragment: DepositDetailsFragment
) : (String?) -> Unit {
  override fun invoke(value: String?) {
    with(DepositDetailsFragment) {
      with(fragment) {
        val model = detailsViewModel
        val context = requireContext()
        // A null value is replaced by text from StringDecoder, so copyText always receives a
        // non-null string.
        val text = value ?: strings.StringDecoder.decode(18625)
        val message = requireContext().getString(R.string.product_requisites_copied)
        // The confirmation message is only published when the copy succeeded
        if (ClipboardHelper.copyText(model.clipboard, context, text)) {
          model.messageEvent.setValue(Event(message))
        }
      }
    }
  }
}
