/*
 * Finishes user creation over the network and routes the result. A failure is posted to the view
 * model's error event. A success marks the user as created, stores the returned registration data
 * with the encrypted temporary pin and the registration extras, and then passes the result to the
 * optional callback.
 */
package app.onboarding.coroutines

import androidx.lifecycle.MutableLiveData
import app.network.api.NetworkCallHelper
import app.repository.CompleteUserCreationCall
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.utils.cryptography.EncryptedObject

internal suspend fun userCreateCoroutine(
    viewModel: OnBoardingActivityViewModel,
    pin: String,
    encryptedTemporaryPin: EncryptedObject,
    onResult: ((DeviceRegistrationResult) -> Unit)?
) {
    val completeUserCreationResponse =
        NetworkCallHelper.callNetwork(CompleteUserCreationCall(viewModel.repository, pin, encryptedTemporaryPin, null) as suspend () -> DeviceRegistrationResult)

    // Only Failure and Success are handled; any other Resource variant leaves the view model
    // untouched.
    when (completeUserCreationResponse) {
        is Resource.Failure -> {
            (viewModel.errorEvent as MutableLiveData).setValue(completeUserCreationResponse)
        }

        is Resource.Success -> {
            viewModel.onUserCreated()

            viewModel.registrationStorage.saveRegistrationData(
                completeUserCreationResponse.data,
                encryptedTemporaryPin,
                viewModel.registrationExtras
            )

            // The callback runs last, only after the data is saved; a null callback is skipped.
            onResult?.invoke(completeUserCreationResponse.data)
        }

        else -> {}
    }
}
