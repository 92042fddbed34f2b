/*
 * Retries through the lazily created listener only on true; false and null are ignored.
 */
package questionnaire

import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

class ReinitializeAction(val activity: StartupQuestionnaireActivity) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value == true) {
            activity.listenerLazy.value.retry()
        }
    }
}
