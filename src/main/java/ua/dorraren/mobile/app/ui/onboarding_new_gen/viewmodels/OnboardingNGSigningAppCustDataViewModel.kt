/*
 * Resolves a document link for a value and resource type through the user repository and emits it
 * as DocumentParams for the screen to open. The delegate drives the loader, which is shown before
 * the request and hidden on both outcomes, and it receives failures. The signingApplication value
 * is never written by this class.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.arch.event.Event

import app.network.api.NetworkCallHelper

import repositories.UserRepository

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.DocumentParams
import app.repository.getResourceUrl

class OnboardingNGSigningAppCustDataViewModel(
    private val repository: UserRepository,
    val delegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler by delegate {

    /** Exposes the signing application. */
    val signingApplication = MutableLiveData<OnBoardingResponse.Data.SigningApplication>()

    /** The delegate that shows this screen's loading and errors. */
    val uiHandler: ApiViewModelDelegate get() = delegate

    /** Expose to load the url of the doc to be viewed. */
    internal val documentParams = MutableLiveData<Event<DocumentParams>>()

    /**
     * Load resource url
     */
    fun loadResourceUrl(url: String?, type: ResourceUrlType?) {
        // A null url or type returns before the loader is shown, so nothing is requested or
        // emitted.
        url ?: return
        type ?: return
        setLoading(true)
        viewModelScope.launch {
                val response = NetworkCallHelper.callNetwork {
                    // The url argument is passed as the repository's first parameter together with
                    // the type.
                    repository.getResourceUrl(url, type)
                }
            when (response) {
                is Resource.Success -> {
                    // hide loading screen
                    delegate.hideLoader()

                    response.data?.let {
                        // If either the body or its link is null, the loader is still hidden but
                        // no DocumentParams are emitted.
                        it.data?.let { url ->
                            documentParams.value = Event(DocumentParams(url, type))
                        }
                    }
                }
                is Resource.Failure -> {
                    delegate.hideLoader()
                    // The delegate receives the whole failed Resource and decides how the error is
                    // shown.
                    delegate.postFailure(response)
                }
            }
        }
    }

    /**
     * Shows/hides loading indicator.
     *
     * @param isLoading Indicates if loading indicator should be shown.
     */
    fun setLoading(isLoading: Boolean) {
        // The flag is passed to showLoader as it is, while the request path hides the loader
        // through hideLoader instead.
        delegate.showLoader(isLoading)
    }

}
