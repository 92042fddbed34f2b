package app.onboarding.flow

import android.os.Bundle
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.GetUserProfileSuspend
import androidx.navigation.NavOptionsBuilderKt
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.UserRole
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

suspend fun OnboardingNGActivityViewModel.checkUserProfileCoroutine(phone: String?) {
    val result = NetworkCallHelper.callNetwork(GetUserProfileSuspend(repository))
    when (result) {
        is Resource.Success -> {
            // Loading is hidden on both outcomes before anything else runs.
            hideLoading()
            // A success with null data only hides loading. Nothing is stored and there is no
            // navigation.
            result.data?.also { userProfile ->
                if (userProfile.isOnboardingError == true) {
                    navController.k(
                        R.id.onboardingNGNeedRestartTechErrorFragment,
                        null,
                        NavOptionsBuilderKt.c(SlideAnimOptions),
                        null
                    )
                } else {
                    // The profile is stored only when there is no onboarding error, and before
                    // routing by role.
                    storage.userProfile.emit(userProfile)
                    if (userProfile.userRole == UserRole.CUSTOMER) {
                        Bundle().apply {
                            // phone may be null and is put into the bundle unchanged.
                            putString(StringDecoder.decode(35820), phone)
                            startupEvents.emit(
                                Event(Pair(StartupQuestionnaireActivity::class, this))
                            )
                        }
                    } else {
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
