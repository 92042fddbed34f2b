/*
 * Passes the received phone number to IntentUtils.dialPhone, with the login activity as context.
 */
package app.login

import ua.dorraren.mobile.app.ui.login.LoginActivity
import app.ui.util.IntentUtils

class ShowMessageAction(private val activity: LoginActivity) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        activity.dialogs
        IntentUtils.dialPhone(activity, phoneNumber)
    }
}
