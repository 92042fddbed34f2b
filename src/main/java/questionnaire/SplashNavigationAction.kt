/*
 * On true, resets both stored auth values and starts the splash screen through
 * startActivityClearTop with no extras, then finishes; false does nothing.
 */
package questionnaire

import app.ui.util.startActivityClearTop
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity
import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity

class SplashNavigationAction(val activity: StartupQuestionnaireActivity): Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        if (value) {
            // Both values get the same decoded string, and they are set before the splash activity
            // is started.
            activity.authValueHolder.also {
                val resetValue = StringDecoder.decode(5860)
                it.secondValue.set(resetValue)
                it.firstValue.set(resetValue)
            }
            activity.startActivityClearTop(SplashScreenActivity::class.java, null)
            activity.finish()
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
