/*
 * Click action that registers the fragment's instrument with the view model's cardStateChecker. It
 * passes the activity, the view model's scope and three callbacks, given as onCardActivated,
 * onRetry and onError.
 */
package app.productdetails

import android.view.View
import androidx.lifecycle.viewModelScope
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

internal class ProductDetailsLoadAction(
    private val fragment: ProductDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val innerFragment = fragment
        // A detached fragment has no activity, so the click does nothing.
        val activity = innerFragment.activity ?: return
        val viewModel = innerFragment.productViewModel

        val args = innerFragment.args

        val instrument = args.instrument
        val onCardActivated = ProductDetailsSwitchOffAction(innerFragment)
        val onRetry = ProductDetailsRefreshAction(innerFragment)
        val onError = ProductDetailsFailureHandler(innerFragment)

        val cardStateChecker = viewModel.cardStateChecker
        cardStateChecker.addCard(activity, instrument, viewModel.viewModelScope, onCardActivated as () -> Unit, onRetry as () -> Unit, onError)

    }

}
