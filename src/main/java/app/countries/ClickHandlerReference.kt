/*
 * Adapts a country click listener into a plain function by forwarding each country to its
 * onCountryClick.
 */
package app.countries

import ua.dorraren.mobile.app.data.network.model.CountryEntity

class ClickHandlerReference(private val owner: CountryListAdapter.OnCountryClickListener) : ((CountryEntity) -> Unit) {

    override fun invoke(country: CountryEntity) = owner.onCountryClick(country)
}
