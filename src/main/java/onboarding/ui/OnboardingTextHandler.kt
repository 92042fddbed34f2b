/*
 * Takes a phone number that may be null and, when it is present, asks the activity's uriHandler to
 * dial it; a null number is ignored.
 */
package onboarding.ui

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity

class OnboardingTextHandler(
    private val activity: OnboardingActivity
) : Function1<String?, Unit> {

    override fun invoke(phone: String?) {
        phone?.let {
            val uriHandler = activity.uriHandler
            uriHandler.dialPhone(activity, it)
        }
    }
}
