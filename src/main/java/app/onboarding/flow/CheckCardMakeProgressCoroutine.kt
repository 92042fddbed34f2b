/*
 * Checks whether the card step is done by reloading the user profile. A flagged onboarding error
 * opens the restart screen, a customer role posts true to result, and any other role calls
 * startCountdown again. CheckCardMakeProgressCoroutine binds the view model, fragment and process
 * id so the check runs as one suspend lambda.
 */
package app.onboarding.flow

import androidx.fragment.app.Fragment
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.UserRole
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMakeInProgressViewModel
import app.repository.getUserProfileSuspend

internal suspend fun OnboardingNGCardMakeInProgressViewModel.checkCardMakeProgress(
    fragment: Fragment,
    processId: String?) {

    when(val apiResponse = NetworkCallHelper.callNetwork {
        this.repository.getUserProfileSuspend()
    }) {
        is Resource.Success -> {
            // The loader is hidden on both outcomes first, even when the body is null and nothing
            // else follows.
            this.apiDelegate.hideLoader()
            val response = apiResponse.data

            response?.let {

                if (it.isOnboardingError == true) {
                    // findNavController throws if the fragment has no NavController, so the
                    // fragment must still be attached here.
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.onboardingNGNeedRestartTechErrorFragment, null,
                        navOptions(SlideAnimOptionsAlt), null)

                    // This return leaves checkCardMakeProgress itself, so a flagged error skips
                    // storing the profile.
                    return
                }

                storage.userProfile.postValue(it)

                if (it.userRole == UserRole.CUSTOMER) {
                    result.postValue(Event(true))
                } else {
                    startCountdown(fragment, processId)
                }
            }
        }

        is Resource.Failure -> {
            this.apiDelegate.hideLoader()
            this.apiDelegate.postFailure(apiResponse)
        }
    }
}

/**
 * The coroutine the card-production countdown launches: one [checkCardMakeProgress].
 * ([completion] is the continuation slot of the compiled form; a fresh launch passes null.)
 */
class CheckCardMakeProgressCoroutine(
    private val viewModel: OnboardingNGCardMakeInProgressViewModel,
    private val fragment: Fragment,
    private val processId: String?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.checkCardMakeProgress(fragment, processId)
}
