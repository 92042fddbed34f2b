/*
 * Filters a stored list of countries by a search text and publishes the result as LiveData for the
 * country picker. Error and loader display are passed on to the api delegate. filterCountries
 * reads countries, which must be filled before the call for anything to match, and posts a
 * CountrySearchResult that pairs the query with the matches.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.choice_country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countries.CountrySearchResult
import strings.StringDecoder
import kotlinx.coroutines.Job as BackgroundJob
import app.repository.DetailsState
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class ChoiceCountryViewModel(
    val repository: DetailsState,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler {

    var job: BackgroundJob? = null
    var isInProgress = false
    var countries: List<Any> = emptyList()
    val filteredCountries: MutableLiveData<CountrySearchResult?> = MutableLiveData()

    fun filterCountries(text: String?) {

        val emptyQuery = StringDecoder.decode(38060)
        // With no countries loaded, the result carries the decoded placeholder query and no items,
        // whatever the text.
        val findData = if (countries.isEmpty()) {
           CountrySearchResult(emptyQuery, emptyList())
        } else {

            val list = mutableListOf<Any>()

            // Both branches drop items that are not CountryEntity and entries whose isUkraine() is
            // true; a null or empty text keeps all the rest.
            if (text.isNullOrEmpty()) {
                countries.forEach {
                    if (it is CountryEntity && !it.isUkraine()) {
                        list.add(it)
                    }
                }
            } else {
                countries.forEach {
                    if (it is CountryEntity && !it.isUkraine()) {
                        // Matches any part of the name, ignoring case: "fra" matches "France". A
                        // null name never matches.
                        if (it.name?.contains(text, ignoreCase = true) == true) {
                            list.add(it)
                        }
                    }
                }
            }

            CountrySearchResult(
                text ?: emptyQuery,
                list
            )
        }
        // postValue may be called from any thread; if several posts happen before the main thread
        // runs, observers see only the last.
        filteredCountries.postValue(findData)
    }

    override fun getErrorTag(): String
        = apiDelegate.tag

    override fun showError(statusCode: Int, errorBody: String, url: String?, errorResponse: ErrorResponse?) {
        apiDelegate.showError(statusCode, errorBody, url, errorResponse)
    }

    fun setLoading(show: Boolean) {
        apiDelegate.showLoader(show)
    }

}
