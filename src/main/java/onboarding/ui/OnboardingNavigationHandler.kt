/*
 * Handles onboarding navigation requests: given a screen and an optional bundle, it launches
 * either the startup questionnaire or the activity resolved for that screen, then finishes the
 * onboarding activity. It picks the questionnaire by comparing the screen's upper-cased simple
 * name with a decoded constant.
 */
package onboarding.ui

import android.content.Intent
import android.os.Bundle
import auth.AuthMethod
import java.util.Locale
import kotlin.Pair
import navigation.ActivityClassResolver
import screens.Screen
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

class OnboardingNavigationHandler(
    private val activity: OnboardingActivity
) : Function1<Pair<Screen, Bundle?>, Unit> {

    override fun invoke(pair: Pair<Screen, Bundle?>) {
        val screen = pair.first
        val screenName = screen.simpleName
        // Locale.ROOT keeps the upper-casing independent of the device locale, and a null simple
        // name stays null instead of throwing.
        val upper = if (screenName == null) null else screenName.uppercase(Locale.ROOT)
        val isStartupQuestionnaire = upper == StringDecoder.decode(3720)
        val bundle = pair.second
        if (isStartupQuestionnaire) {
            val authMethod = StringDecoder.decode(3721)
            // With no bundle, or with a bundle that lacks the key, the decoded default value is
            // passed on.
            val value = if (bundle == null)
                authMethod
            else
                bundle.getString(StringDecoder.decode(3722), authMethod)
            StartupQuestionnaireActivity.launch(
                activity,
                value,
                AuthMethod.BYUSERREGISTRY
            )
        } else {
            val intent = Intent(activity, ActivityClassResolver.activityClass(pair.first))
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
            // This is called immediately after startActivity, which is where the transition
            // override has to be placed.
            activity.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        activity.finish()
    }
}
