/*
 * Loads cities for a type string through the user repository and publishes them on cities, setting
 * loading to true before the request and to false on either outcome. The constructor starts the
 * first load, and each later loadCities call cancels a request that is still running before it
 * launches a new one in viewModelScope. Failures go to the delegate, which also supplies the
 * ErrorHandler members and is exposed again as eventHandler.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job as BackgroundJob
import kotlinx.coroutines.launch

import app.arch.event.Event

import strings.StringDecoder

import logging.Logger

import app.network.api.NetworkCallHelper

import repositories.UserRepository

import app.security.EncryptedPreferences

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.AddressCityResponse
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.repository.getCities

class OnboardingNGChoiceListCityViewModel(
    private val delegate: ApiViewModelDelegate,
    private val repository: UserRepository,
    encryptedPreferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler by delegate {

    /** Job of the running cities request. */
    private var job: BackgroundJob? = null

    /** [LiveData] exposing the cities list. */
    val cities = MutableLiveData<List<City>>()

    /** [LiveData] that is responsible for handling showing/hiding of loading indicator. */
    val loading = MutableLiveData<Event<Boolean>>()

    init {
        // This runs during construction, so a request is already in flight before any screen
        // observes; MutableLiveData keeps its last value, so a late observer still receives the
        // current loading and cities values.
        loadCities(StringDecoder.decode(5267))
    }

    fun loadCities(type: String) {
        // Pre-init.
        loading.value = Event(true)

        // Cancel if on going.
        if (job?.isActive == true) {
            Logger.debug(StringDecoder.decode(5270))
            // Cancelling stops the older coroutine at its next suspension point, so its response
            // cannot overwrite the list from the newer request.
            job?.cancel(null)
        }

        // Launch coroutine
        job = viewModelScope.launch {
            val response = NetworkCallHelper.callNetwork {
                repository.getCities(type, 20)
            }
            when (response) {
                is Resource.Success -> {
                    Logger.debug(StringDecoder.decode(30651) + type + ' ')

                    loading.value = Event(false)

                    val data: AddressCityResponse? = response.data
                    // A missing body or list becomes an empty list, and null entries are dropped,
                    // so a successful response like [a, null, b] publishes [a, b].
                    val cities = data?.data?.filterNotNull() ?: emptyList()
                    // The qualified name is needed because the local cities value above shadows
                    // the property.
                    this@OnboardingNGChoiceListCityViewModel.cities.value = cities
                }
                is Resource.Failure -> {
                    loading.value = Event(false)
                    // The loading flag is reset first so that the indicator is off when the
                    // delegate reports the failure.
                    delegate.postFailure(response)
                }
            }
        }
    }

    /** The error and loader handling under the name the city screen attaches it by. */
    val eventHandler: ApiViewModelDelegate get() = delegate
}
