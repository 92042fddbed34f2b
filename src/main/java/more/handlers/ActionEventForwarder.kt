package more.handlers

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class ActionEventForwarder(
        private val fragment: MoreFragment
) : (Messenger2) -> Unit {
    /**
     * Hands the chosen messenger unchanged to the view model, which asks for its chat link.
     */
    override fun invoke(aciton: Messenger2) {
        fragment.viewModel.getChatDeepLink(aciton)
    }
}
