package more.handlers

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class ServiceCallbackLauncher(
        private val fragment: MoreFragment
) : (String) -> Unit {
    /**
     * requestId is never read; every call only notifies the navigator's listeners.
     */
    override fun invoke(requestId: String) {
        fragment.navigator.notifyListeners()
    }
}
