/*
 * On a true flag, clears any stored push data and then logs the session out; a false flag does
 * nothing.
 */
package app.onboarding3

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity

class PushDataResetHandler(
    private val activity: OnboardingNGActivity
) : (Boolean) -> Unit {

    override fun invoke(resetPushData: Boolean) {
        if (resetPushData) {
            val productStorage = activity.productStorage

            // The check skips setting null when the value is already null.
            if (productStorage.pushData.value != null) {
                productStorage.pushData.setValue(null)
            }

            activity.sessionManager
                .logout(activity)
        }
    }
}
