/*
 * Callback that forwards a URL string to the activity's uriHandler.openPackage, passing the
 * activity as context and null as the third argument.
 */
package onboarding.ui

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity

class OnboardingMessageHandler(
    private val activity: OnboardingActivity
) : Function1<String, Unit> {

    /**
     * Opens the URL inside the fixed package.
     */
    override fun invoke(url: String) {
        val uriHandler = activity.uriHandler
        uriHandler.openPackage(activity, url, null)
    }
}
