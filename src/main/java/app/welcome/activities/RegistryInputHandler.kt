package app.welcome.activities

import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import app.ui.util.IntentUtils

class RegistryInputHandler(
    private val activity: RegistryActivity
) : Function1<Any?, Unit> {

    override fun invoke(e: Any?) {
        // A null number does nothing; otherwise the dialer opens with that number.
        (e as String?)?.let {
            // Fails if the property has not been initialized yet.
            activity.intentUtils
            IntentUtils.dialPhone(activity, it)
        }
    }
}
