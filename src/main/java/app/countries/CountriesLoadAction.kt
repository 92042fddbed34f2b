/*
 * Loads the country list through the network helper and applies the result to the view model. On
 * success it stores the countries and reapplies the filter for the same query. On failure the
 * error goes to the caller's handler if one is given, otherwise to the delegate's failure stream.
 * The loader is hidden in both cases.
 */
package app.countries

import app.logging.Logger2
import app.network.api.NetworkCallHelper
import app.repository.GetCountriesListCall
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.CountriesResponse
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.choice_country.ChoiceCountryViewModel

suspend fun ChoiceCountryViewModel.loadCountries(query: String?, onSuccess: (() -> Unit)?, onFailure: ((Resource.Failure) -> Unit)?) {
    // An empty query is sent as no query at all
    val response = NetworkCallHelper.callNetwork(GetCountriesListCall(repository, if (query.isNullOrEmpty()) null else query, -1, null) as suspend () -> CountriesResponse)

    // A response that is neither Success nor Failure matches no branch, so the loader stays shown
    // and no callback runs.
    when {
        response is Resource.Success<*> -> {
            apiDelegate.hideLoader()
            Logger2.debug(kotlinx.coroutines.internal.m_2.k(StringDecoder.decode(10771), query, ' '))
            // A missing response or missing data becomes an empty list, so the filter then runs
            // over nothing.
            countries = (response.data as CountriesResponse?)?.data ?: emptyList()
            filterCountries(query)
            onSuccess?.invoke()
        }
        response is Resource.Failure -> {
            apiDelegate.hideLoader()
            if (onFailure == null) apiDelegate.postFailure(response) else onFailure(response)
        }
    }
}
