package app.login

import ua.dorraren.mobile.app.ui.login.LoginActivity

class ShowMessageAction(private val activity: LoginActivity) : (String) -> Unit {
    /**
     * Opens the dialer with the received phone number; nothing is displayed.
     */
    override fun invoke(phoneNumber: String) {
        activity.intentUtils
            .dialPhone(activity, phoneNumber)
    }
}
