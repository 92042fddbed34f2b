package onboarding.ui

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity

class OnboardingMessageHandler(
    private val activity: OnboardingActivity
) : Function1<String, Unit> {

    /**
     * Creates AppConfig and ProtoField for the activity before the URL is opened.
     */
    override fun invoke(url: String) {
        val uriHandler = activity.uriHandler
        AppConfig(activity)
        ProtoField(activity)
        uriHandler.openPackage(activity, url, null)
    }
}
