/*
 * Handles a string value from a card-details callback by showing a timed message through the
 * fragment's product view model, then setting the card view's eye state for that value back to
 * CLOSED.
 */
package app.productdetails

import strings.StringDecoder
import app.ui.binding2.ProductDetailsNgBinding
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.utils.view.CreditCardViewNGDetails

class CardDetailsCopyAction(
    val binding: ProductDetailsNgBinding,
    val fragment: ProductDetailsFragment
) : Function1<String, Unit> {


    override fun invoke(value: String) {
        fragment.productViewModel.showTimedMessage(StringDecoder.decode(10406))
        binding.creditCardView.setEyeState(value, CreditCardViewNGDetails.EyeState.CLOSED)
    }
}
