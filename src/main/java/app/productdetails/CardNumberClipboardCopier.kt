/*
 * Publishes a card number as a detailsEvent, copies it to the clipboard, and posts the
 * copied-message string as a copyMessage event only when the copy reports success.
 */
package app.productdetails

import android.content.Context
import app.arch.event.Event
import app.clipboard.ClipboardHelper
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel

class CardNumberClipboardCopier(val viewModel: ProductDetailsViewModel, val context: Context) : Function1<String?, Unit> {
    override fun invoke(cardNumber: String?): Unit {
        val messagePrefix = context.getString(R.string.product_details_card_number_copied)
        // Null input posts no event and copies nothing.
        if (cardNumber == null) {
           return
        }
        viewModel.detailsEvent.value = Event(cardNumber)
        if (ClipboardHelper.copyToClipboard(viewModel.clipboardHelper, context, cardNumber, 12)) {
            viewModel.copyMessage.value = Event(messagePrefix)
        }
    }
}
