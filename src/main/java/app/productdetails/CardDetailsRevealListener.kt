/*
 * Reacts to a string callback by fading in the card view, passing an AnimationStartAction built
 * from the fragment; the string itself is not used.
 */
package app.productdetails

import app.ui.binding2.ProductDetailsNgBinding
import ua.dorraren.mobile.app.ui.main_screen.product_details.AnimationStartAction
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

class CardDetailsRevealListener(val binding: ProductDetailsNgBinding, val fragment: ProductDetailsFragment) : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
        binding.creditCardView.fadeIn(AnimationStartAction(fragment))
    }
}
