/*
 * Runs as a one-argument callback for the Google Pay questionnaire step. On each non-null map it
 * rebuilds the list of cards to offer from the fragment's stored products and publishes that list
 * as a one-shot Event on the startup view model. The map's contents are never read; its arrival
 * only triggers the rebuild.
 */
package app.ui.handlers

import app.arch.event.Event
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductMode
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment

internal class GPayProductsHandler(private val fragment: StartupQuestionnarieStepGPayFragment) : kotlin.jvm.internal.Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Map<*, *>?)?.let {
            timber.log.Timber.d(strings.StringDecoder.decode(18776), *emptyArray<Any>())
            val viewModel = fragment.startupViewModel
            val products: List<Product>? = fragment.storage.products.value
            // When storage holds no products an empty list is still published. A product with a
            // null instrument fails the CARD check, so it is left out the same as a non-OWN
            // product or a card that googlePayManager already reports as attached.
            viewModel.productsEvent.setValue(
                if (products.isNullOrEmpty()) {
                    Event<List<Product>>(emptyList())
                } else {
                    // Only own cards that are not yet in the wallet
                    Event<List<Product>>(products.filterTo(ArrayList()) { product ->
                        product.mode == ProductMode.OWN && product.instrument?.type == InstrumentType.CARD && !viewModel.googlePayManager.isAttached(product.instrument)
                    })
                }
            )
        }
    }
}
