/*
 * Loads one deposit's details for the view model, showing a loader first. On success the data goes
 * into details and the loader is hidden; on failure the loader is hidden and the failure is
 * posted. Any other result leaves the loader shown.
 */
package app.deposit.coroutines

import androidx.lifecycle.MutableLiveData
import app.deposit.DepositDetailsContinuation
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.deposit_details.viewmodels.DepositDetailsViewModel

@Suppress("UNCHECKED_CAST")
internal suspend fun DepositDetailsViewModel.getDepositDetails(depositId: String) {
    apiDelegate.showLoader(false)
    val result = NetworkCallHelper.callNetwork(DepositDetailsContinuation(repository.cache, depositId, null) as suspend () -> Any)
    // details is set with value, so this must run on the main thread.
    when (result) {
        is Resource.Success -> {
            (details as MutableLiveData<Any?>).value = result.data
            apiDelegate.hideLoader()
        }
        is Resource.Failure -> {
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }
        else -> {}
    }
}
