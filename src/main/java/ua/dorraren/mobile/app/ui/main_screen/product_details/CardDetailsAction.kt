/*
 * Click handler that asks the fragment's view model to copy the number of the instrument from the
 * navigation arguments, passing the card view along.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.content.Context
import android.view.View
import app.ui.binding2.ProductDetailsNgBinding

class CardDetailsAction(
    val context: Context,
    val binding: ProductDetailsNgBinding,
    val fragment: ProductDetailsFragment
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        fragment.productViewModel.copyInstrumentNumber(fragment.args.instrument, context, binding.creditCardView)
    }
}
