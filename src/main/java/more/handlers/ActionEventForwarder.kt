package more.handlers

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class ActionEventForwarder(
        private val fragment: MoreFragment
) : (ChatDeepLink) -> Unit {
    /**
     * Hands the chosen chat link unchanged to the view model.
     */
    override fun invoke(aciton: ChatDeepLink) {
        fragment.viewModel.requestChatDeepLink(aciton)
    }
}
