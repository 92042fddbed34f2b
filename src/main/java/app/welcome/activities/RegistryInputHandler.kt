package app.welcome.activities

import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import app.ui.util.IntentUtils

class RegistryInputHandler(
    private val activity: RegistryActivity
) : Function1<String?, Unit> {

    override fun invoke(e: String?) {
        // A null number does nothing; otherwise the dialer opens with that number.
        e?.let {
            // Fails if the property has not been initialized yet.
            activity.callPhoneListener
            IntentUtils.dialPhone(activity, it)
        }
    }
}
