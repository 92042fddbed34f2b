/*
 * Sends a request that turns a deposit's auto-prolongation on or off and updates the view model
 * from the reply. On success the returned data replaces details and storage.emitCompletion is
 * called. On failure the loader is hidden and the failure is posted.
 */
package app.deposit.coroutines

import androidx.lifecycle.MutableLiveData
import app.arch.event.Event
import app.deposit.SetDepositAutoProlongationContinuation
import app.logging.Logger2
import app.network.api.NetworkCallHelper
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEditRequest
import ua.dorraren.mobile.app.ui.deposit_details.viewmodels.DepositDetailsViewModel

@Suppress("UNCHECKED_CAST")
internal suspend fun DepositDetailsViewModel.setAutoProlongation(depositId: String, autoProlongation: Boolean) {
    setLoading(true)
    val request = DepositEditRequest(data = DepositEditRequest.Data(isAutoProlong = autoProlongation))
    val result = NetworkCallHelper.callNetwork(
        SetDepositAutoProlongationContinuation(repository.cache, depositId, request, null) as suspend () -> Any)
    when (result) {
        is Resource.Failure -> {
            // The event carries the opposite of the requested flag; for example, a failed request
            // with autoProlongation true emits Event(false).
            loadingEvent.value = Event(!autoProlongation)
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }
        is Resource.Success -> {
            Logger2.debug(StringDecoder.decode(1065) + result.data)
            apiDelegate.hideLoader()
            (details as MutableLiveData<Any?>).value = result.data
            storage.emitCompletion()
        }
        else -> {}
    }
}
