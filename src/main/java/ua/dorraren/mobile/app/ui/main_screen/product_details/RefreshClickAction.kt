/*
 * Click handler for the card's CVV control. While the eye is closed it only shows the CVV hint;
 * otherwise it asks the view model to load the CVV for the current instrument.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.view.View
import androidx.lifecycle.viewModelScope
import app.productdetails.CardCvvCoroutine
import app.ui.binding2.ProductDetailsNgBinding

class RefreshClickAction(
    val binding: ProductDetailsNgBinding,
    val fragment: ProductDetailsFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val eyeClosed = binding.creditCardView.eyeClosed

        if (eyeClosed) {
            fragment.showCvvHint()
        } else {
            val viewModel: ProductDetailsViewModel = fragment.productViewModel
            val instrument = fragment.args.instrument
            // When there is no instrument, the id falls back to a decoded constant string.
            val instrumentId = instrument?.hashId ?: strings.StringDecoder.decode(18859)
            viewModel.loadCvv(instrumentId)
        }
    }

}
