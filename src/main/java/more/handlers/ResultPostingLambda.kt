/*
 * Wraps each chosen messenger in a new Event and sets it on the view model's messengerEvent.
 */
package more.handlers

import app.arch.event.Event
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragmentViewModel

class ResultPostingLambda(
        private val viewModel: MoreFragmentViewModel
) : (Messenger2) -> Unit {
    override fun invoke(deepLink: Messenger2) {
        viewModel.messengerEvent.setValue(
                Event(deepLink)
        )
    }
}
