/*
 * Long-press handler on the card details that asks the fragment's view model to copy the
 * instrument's number, passing the context and the credit card view along.
 */
package app.productdetails

import android.content.Context
import android.view.View
import app.ui.binding2.ProductDetailsNgBinding
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

internal class CardDetailsLongClickListener(
    private val context: Context,
    private val binding: ProductDetailsNgBinding,
    private val fragment: ProductDetailsFragment
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val viewModel = fragment.productViewModel

        val args = fragment.args

        val instrument = args.instrument
        val cardView = binding.creditCardView

        viewModel.copyInstrumentNumber(instrument, context, cardView)

        // Returning true consumes the long click, so no normal click follows it.
        return true
    }

}
