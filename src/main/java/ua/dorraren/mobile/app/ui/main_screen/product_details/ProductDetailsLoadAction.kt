/*
 * Reacts to each product-details callback for the screen. The first call only arms the fragment's
 * reloadBlocked flag. Every later call rebinds the card view and re-prepares the details. The
 * passed map is never read.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.content.Context
import app.ui.binding2.ProductDetailsNgBinding
import app.logging.Logger2
import strings.StringDecoder

class ProductDetailsLoadAction(
    private val context: Context,
    private val binding: ProductDetailsNgBinding,
    private val fragment: ProductDetailsFragment,
) : Function1<Map<*, *>?, Unit> {
    override fun invoke(details: Map<*, *>?) {
        // Nothing in this class clears the flag, so once it is set, every call takes this branch.
        if (fragment.reloadBlocked) {
            Logger2.log(StringDecoder.decode(19897))
            fragment.cardBinder.bindDetails(binding.creditCardView, fragment.args.instrument, fragment.args.product)
            fragment.productViewModel.prepareProductDetails(context, fragment.args, true)
            fragment.productViewModel.hideLoading()
        } else {
            // The first call only sets the flag
            Logger2.log(StringDecoder.decode(19900))
            fragment.reloadBlocked = true
        }
    }

}
