package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.arch.event.Event

import app.network.api.NetworkCallHelper

import repositories.UserRepository

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.repository.getResourceUrl

/**
 * Loads a conditions resource link for a language and type, and publishes it once through
 * [resultTwo] for the PEP memo and [resultOne] for the other types.
 */
class OnboardingNGQues2ConditionsViewModel(
    val repository: UserRepository,
    val delegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler by delegate {

    /** Exposes a result of the request. */
    internal val resultOne = MutableLiveData<Event<String>>()

    /** Exposes a result of the request. */
    internal val resultTwo = MutableLiveData<Event<String>>()

    /** Shows or hides the loader. */
    fun setLoading(isLoading: Boolean) {
        delegate.showLoader(isLoading)
    }

    /**
     * Load conditions
     */
    fun loadConditions(lang: String, type: ResourceUrlType) {
        setLoading(true)
        // No job is kept, so repeated calls run side by side and each success posts its own event.
        viewModelScope.launch {
            val response = NetworkCallHelper.callNetwork {
                repository.getResourceUrl(lang, type)
            }
            when (response) {
                is Resource.Success -> {
                    // The loader is hidden on both outcomes. A success with no link hides it but
                    // posts nothing.
                    delegate.hideLoader()
                    response.data?.data?.let { (if (type == ResourceUrlType.PEP_MEMO_PDF) resultTwo else resultOne).value = Event(it) }
                }
                is Resource.Failure -> {
                    delegate.hideLoader()
                    delegate.postFailure(response)
                }
            }
        }
    }

}
