/*
 * Shows or hides the binding's addToGPayButton by passing the received flag to setVisibleOrGone.
 */
package app.productdetails

import app.ui.binding2.ProductDetailsNgBinding
import app.pager.setVisibleOrGone

internal class ButtonEnabledBinder(
    private val binding: ProductDetailsNgBinding
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val button = binding.addToGPayButton
        button.setVisibleOrGone(value)
    }

}
