/*
 * Fetches the user profile through NetworkCallHelper.safeApiCall, keeps a non-null profile in
 * storage, hides the loader, and passes the result to whichever callback applies, if one was
 * given.
 */
package app.login.actions

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel

suspend fun LoginActivityViewModel.getUserProfile(
    showLoading: Boolean,
    onSuccess: ((userProfile: UserProfile?) -> Unit)?,
    onFailure: ((failure: Resource.Failure) -> Unit)?
) {
    when (val userProfileResponse = app.network.api.NetworkCallHelper.safeApiCall { authRepository.state.getUserProfile() }) {
        is Resource.Success<UserProfile> -> {
            // On success the loader is hidden only when the caller asked for loading, while on
            // failure it is hidden every time.
            if (showLoading) {
                hideLoading()
            }
            userProfileResponse.data.let { userProfile ->
                if (userProfile != null) {
                    storage.userProfile.value = userProfile
                }
                // onSuccess still runs when the profile is null, but a null profile leaves storage
                // unchanged.
                onSuccess?.invoke(userProfile)
            }
        }
        is Resource.Failure -> {
            hideLoading()
            onFailure?.invoke(userProfileResponse)
        }
    }
}
