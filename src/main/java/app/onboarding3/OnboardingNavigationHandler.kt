/*
 * Leaves onboarding for the screen given as a class plus optional extras, and finishes the
 * onboarding activity in every case. One class, matched by its uppercased simple name, opens
 * through the questionnaire launcher with a string taken from the extras; any other class starts
 * by explicit intent with the extras copied and a slide transition.
 */
package app.onboarding3

import android.content.Intent
import android.os.Bundle
import auth.AuthMethod
import kotlin.reflect.KClass
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

class OnboardingNavigationHandler(
    private val activity: OnboardingNGActivity
) : (Pair<KClass<*>, Bundle?>) -> Unit {

    override fun invoke(navPair: Pair<KClass<*>, Bundle?>) {

        // Anonymous classes have a null simple name, so they never match and take the generic
        // intent path.
        val screenKey = navPair.first.simpleName?.uppercase()

        if (screenKey == strings.StringDecoder.decode(32175)) {
            val key = strings.StringDecoder.decode(32177)
            val defaultValue = strings.StringDecoder.decode(32176)
            // A missing bundle and a missing key both fall back to the same default string.
            StartupQuestionnaireActivity.launch(
                activity,
                navPair.second?.getString(key, defaultValue) ?: defaultValue,
                AuthMethod.BYUSERREGISTRY
            )
        } else {
            val intent = Intent(activity, navPair.first.java)
            navPair.second?.let { intent.putExtras(it) }
            activity.startActivity(intent)
            // Called right after startActivity so the slide animation applies to this transition.
            activity.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }

        // Runs on both branches.
        activity.finish()
    }
}
