/*
 * Requests a chat deep link for a chosen messenger and reports the result to the screen as
 * LiveData events. getChatDeepLink turns the Messenger2 value into a type string and runs
 * GetChatDeepLinkCall through NetworkCallHelper inside viewModelScope. A Success result posts the
 * messenger with its link to chatDeepLinkEvent, and a Failure is posted to
 * chatDeepLinkFailureEvent. Error display from the ErrorHandler interface is passed on to
 * apiDelegate, using screenName as the tag.
 */
package ua.dorraren.mobile.app.ui.main_screen.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.DetailsState
import app.repository.GetChatDeepLinkCall
import strings.StringDecoder
import kotlinx.coroutines.launch
import more.handlers.ConfigFragment
import more.handlers.Messenger2
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class MoreFragmentViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val repository: ConfigFragment,
    private val chatRepository: DetailsState
) : ViewModel(), ErrorHandler {

    private val screenName = StringDecoder.decode(22723)

    val messageEvent = MutableLiveData<Event<String>>()
    val messengerEvent = MutableLiveData<Event<Messenger2>>()
    /**
     * Posts the requested messenger together with its link, so the observer knows which app the
     * link belongs to; only getChatDeepLink sets it, and only on success.
     */
    val chatDeepLinkEvent = MutableLiveData<Event<Pair<Messenger2, String>>>()
    val chatDeepLinkFailureEvent = MutableLiveData<Event<Resource.Failure>>()

    override fun getErrorTag() = screenName

    override fun showError(
        failureType: Int,
        tag: String,
        message: String?,
        errorResponse: ErrorResponse?
    ) {
        apiDelegate.showError(failureType, tag, message, errorResponse)
    }

    /**
     * Because the work runs in viewModelScope, a pending call is cancelled when the view model is
     * cleared, and results come back on the main thread, where setting value directly is allowed.
     */
    fun getChatDeepLink(messenger: Messenger2) {
        viewModelScope.launch {
            // This when is used as an expression, so it must cover every Messenger2 constant;
            // adding a new messenger will not compile until a branch is added here.
            val messengerType = when (messenger) {
                Messenger2.TELEGRAM -> StringDecoder.decode(31413)
                Messenger2.VIBER -> StringDecoder.decode(31412)
            }

            when (
                val result = NetworkCallHelper.callNetwork(
                    GetChatDeepLinkCall(
                        chatRepository,
                        messengerType, null
                    ) as suspend () -> ua.dorraren.mobile.app.data.network.model.ChatDeepLinkResponse
                )
            ) {
                is Resource.Success -> {
                    // If the response data or its chatLink is null, a decoded fallback string is
                    // used instead, so every Success posts an event.
                    val deepLink = result.data?.chatLink ?: StringDecoder.decode(31414)
                    chatDeepLinkEvent.value = Event(Pair(messenger, deepLink))
                }
                is Resource.Failure -> {
                    // The whole Failure is posted, so the observer can read its details itself.
                    chatDeepLinkFailureEvent.value = Event(result)
                }
            }
        }
    }
}
