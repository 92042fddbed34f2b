/*
 * Fetches the user profile and picks the next onboarding screen from it. A profile flagged with an
 * onboarding error goes to the restart tech-error fragment. Otherwise the profile is posted to
 * shared storage, and the user role decides the next step. A CUSTOMER gets a navigation event to
 * the startup questionnaire activity, with the phone in a bundle. Any other role moves to the
 * phone step. Loading is hidden on both success and failure, and CheckUserProfileCoroutine wraps
 * the call for launching.
 */
package app.onboarding.flow

import android.os.Bundle
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.GetUserProfileSuspend
import androidx.navigation.navOptions
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.UserRole
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity
import app.repository.getUserProfileSuspend

suspend fun OnboardingNGActivityViewModel.checkUserProfileCoroutine(phone: String?) {
    val result = NetworkCallHelper.callNetwork { repository.getUserProfileSuspend() }
    when (result) {
        is Resource.Success -> {
            hideLoading()
            // A success with null data only hides the loading.
            result.data?.also { userProfile ->
                if (userProfile.isOnboardingError == true) {
                    navController.navigate(
                        R.id.onboardingNGNeedRestartTechErrorFragment,
                        null,
                        navOptions(SlideAnimOptions),
                        null
                    )
                } else {
                    // The profile is stored only on the non-error path.
                    storage.userProfile.postValue(userProfile)
                    if (userProfile.userRole == UserRole.CUSTOMER) {
                        Bundle().apply {
                            // The phone, possibly null, travels in the bundle under a decoded key
                            // for the questionnaire activity.
                            putString(StringDecoder.decode(35820), phone)
                            navigationEvent.postValue(
                                Event(Pair(StartupQuestionnaireActivity::class, this))
                            )
                        }
                    } else {
                        // Any role other than CUSTOMER, including null, reaches here, passing
                        // false.
                        navigateToPhone(phone, false)
                    }
                }
            }
        }

        is Resource.Failure -> {
            hideLoading()
            showError(result)
        }
    }
}

/** The coroutine launched once the user is created: one [checkUserProfileCoroutine] for [phone]. */
class CheckUserProfileCoroutine(
    private val viewModel: OnboardingNGActivityViewModel,
    private val phone: String?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.checkUserProfileCoroutine(phone)
}
