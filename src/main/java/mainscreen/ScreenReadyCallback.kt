/*
 * Signals that a screen is ready by setting an Event(true) on an event holder of the hosting
 * activity's view model. screenType 0 picks the main screen's readyEvent, and any other value
 * picks the questionnaire's loadingEvent. Both branches log the same debug message.
 */
package mainscreen

import callbacks.ActionCallback
import app.arch.event.Event
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.base.BaseActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

// Sends an event to the view model of the main screen (screenType 0) or of the startup questionnaire (any other value)
class ScreenReadyCallback(private val activity: BaseActivity, private val screenType: Int) : ActionCallback{
    override fun onAction(){
        val z = screenType != 0
        if(!z){
            // Requires the activity to match screenType. Otherwise this cast throws
            // ClassCastException.
            val mainScreenActivity = activity as MainScreenActivity
            Logger2.forest.logDebug(StringDecoder.decode(1373))
            mainScreenActivity.homeViewModel.readyEvent.setValue(Event<Boolean>(true))
        }else{
            // Same requirement here: with a non-zero screenType, the activity must be a
            // StartupQuestionnaireActivity.
            val startupQuestionnaireActivity = activity as StartupQuestionnaireActivity
            Logger2.forest.logDebug(StringDecoder.decode(1373))
            startupQuestionnaireActivity.viewModel.loadingEvent.setValue(Event<Boolean>(true))
        }
    }
}
