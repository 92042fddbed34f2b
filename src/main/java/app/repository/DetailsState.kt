package app.repository

import androidx.fragment.app.s_2
import app.network.api.OnboardingApi

/**
 * Holds an OnboardingApi as its only state.
 */
class DetailsState(
    @JvmField
    val state: OnboardingApi
) : s_2() {
    /** UserRepository.sendUserProfile: the language, main-device flag and push token, sent to the bank. */
    suspend fun updateProfile(request: ua.dorraren.mobile.app.data.network.model.UserProfileRequest) =
        app.network.api.NetworkCallHelper.safeApiCall { state.updateUserProfile(request) }

    /** UserRepository.getBranchesList: the bank's branches and ATMs; the call's body is [GetBranchesListCall]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBranchesList(): com.evlador.gmsmap.BranchResponse =
        (GetBranchesListCall(this, null) as suspend () -> com.evlador.gmsmap.BranchResponse)()
}
