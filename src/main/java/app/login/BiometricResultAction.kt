/*
 * Shows the view model's prompt on the login activity only for true; false and null do nothing.
 */
package app.login

import ua.dorraren.mobile.app.ui.login.LoginActivity

class BiometricResultAction(private val activity: LoginActivity) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value == true) {
            activity.getViewModel().showPrompt(activity)
        }
    }
}
