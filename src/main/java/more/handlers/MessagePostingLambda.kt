/*
 * Wraps each string it receives in a new Event and sets it on the view model's messageEvent.
 */
package more.handlers

import app.arch.event.Event
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragmentViewModel

class MessagePostingLambda(
        private val viewModel: MoreFragmentViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.messageEvent.setValue(
                Event(message)
        )
    }
}
