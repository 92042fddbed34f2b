/*
 * Launches the activity class from the pair on LoginActivity, copying the bundle into the intent
 * only when it is not null. It then applies the slide animation, dismisses the progress dialog and
 * finishes the login activity.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import app.ui.util.dismissProgressDialog
import kotlin.reflect.KClass
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity

// Opens the requested activity with the given extras and closes the login screen
class NavigateToActivityAction(private val activity: LoginActivity) : (Pair<KClass<*>, Bundle?>) -> Unit {
    override fun invoke(destination: Pair<KClass<*>, Bundle?>) {
		val activityClass = destination.first.java
		val intent = Intent(activity, activityClass)
        destination.second?.let { intent.putExtras(it) }
		activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        dismissProgressDialog(activity)
        activity.finish()
    }
}
