/*
 * Predicate usable with filter that keeps a Product only when the ExchangeRate's hasRate is true
 * and the product's currency is UAH.
 */
package currency.filter

import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeRate

class UahProductFilter(private val rate: ExchangeRate) : (Product) -> Boolean {
    override fun invoke(product: Product): Boolean {
        return rate.hasRate() && product.currency == CurrencyType.UAH
    }
}
