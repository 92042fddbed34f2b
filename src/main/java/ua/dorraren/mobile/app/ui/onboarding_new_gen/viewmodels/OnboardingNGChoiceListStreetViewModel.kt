/*
 * Loads streets for a city, region and district through the user repository and publishes them on
 * streets, setting loading to true before the request and to false on either outcome. Unlike the
 * city list, nothing is loaded at construction, so the screen must call loadStreets. A new call
 * cancels a request that is still running, and failures are handed to the public delegate, which
 * also supplies the ErrorHandler members.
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
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.repository.getStreets

class OnboardingNGChoiceListStreetViewModel(
    val delegate: ApiViewModelDelegate,
    private val repository: UserRepository,
    encryptedPreferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler by delegate {

    /** Job of the running streets request. */
    private var job: BackgroundJob? = null

    /** [LiveData] exposing the streets list. */
    val streets = MutableLiveData<List<Street>>()

    /** [LiveData] that is responsible for handling showing/hiding of loading indicator. */
    val loading = MutableLiveData<Event<Boolean>>()

    fun loadStreets(cityId: String, regionId: String, districtId: String) {

        // Pre-init.
        loading.value = Event(true)

        // Cancel if on going.
        if (job?.isActive == true) {
            Logger.debug(StringDecoder.decode(21064))
            // Cancelling keeps a slower earlier request from replacing the streets of the latest
            // selection.
            job?.cancel(null)
        }

        // Launch coroutine
        job = viewModelScope.launch {
            val response = NetworkCallHelper.callNetwork {
                // The repository receives region first and city second, which is the reverse of
                // this method's own parameter order.
                repository.getStreets(regionId, cityId, districtId, 20)
            }
            when (response) {
                is Resource.Success -> {
                    loading.value = Event(false)

                    // A null body or list publishes an empty list, and null entries are removed,
                    // so observers get a non-null list on success.
                    val streets = response.data?.data?.filterNotNull() ?: emptyList()
                    this@OnboardingNGChoiceListStreetViewModel.streets.value = streets
                }
                is Resource.Failure -> {
                    loading.value = Event(false)
                    // On failure the last published streets stay unchanged, and only the delegate
                    // reports the error.
                    delegate.postFailure(response)
                }
            }
        }
    }

}
