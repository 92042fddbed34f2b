/*
 * Builds the product chooser's option list by filtering ProductStorage on the state's payment
 * type, fallback product, currency and side. A null storage result counts as no products.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser

import app.productdetails.OptionListBuilder
import javax.inject.Inject
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment.TalneToState

class ProductOptionsRepository @Inject constructor(
    val dataStorage: ProductStorage
) {
    fun loadOptions(state: TalneToState): ArrayList<Any> {
        val list = ArrayList<Any>()
        list.addAll(dataStorage.filterProducts(state.paymentType, state.fallbackProduct, state.currency, state.side) ?: emptyList())
        // addSpace is called only when products were found, so an empty result is returned as an
        // empty list.
        if (list.isNotEmpty()) OptionListBuilder.addSpace(R.dimen.dp_16, list)
        return list
    }
}
