/*
 * Opens the activity resolved for a Screen, passing the optional Bundle as extras, then closes the
 * questionnaire activity.
 */
package questionnaire

import android.content.Intent
import android.os.Bundle
import navigation.ActivityClassResolver
import screens.Screen
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

class ActivityLaunchAction(val activity: StartupQuestionnaireActivity) : Function1<Pair<Screen, Bundle?>, Unit> {

    override fun invoke(screen: Pair<Screen, Bundle?>) {
        val intent = Intent(activity, ActivityClassResolver.resolve(screen.first))
            .apply { screen.second?.let { putExtras(it) } }
        activity.startActivity(intent)
        // Each overridePendingTransition follows the call it animates: the first follows
        // startActivity, the second follows finish.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        activity.finish()
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
