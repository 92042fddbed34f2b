package more.handlers

import app.arch.event.Event
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragmentViewModel

class ResultPostingLambda(
        private val viewModel: MoreFragmentViewModel
) : (ChatDeepLink) -> Unit {
    /**
     * Each link is wrapped in a fresh Event before posting.
     */
    override fun invoke(deepLink: ChatDeepLink) {
        viewModel.messengerEvent.j(
                Event(deepLink)
        )
    }
}
