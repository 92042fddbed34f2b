package more.handlers

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class ServiceCallbackLauncher(
        private val fragment: MoreFragment
) : (String) -> Unit {
    /**
     * requestId is never read; every call asks for the call permission, and the fragment dials
     * when it is granted.
     */
    override fun invoke(requestId: String) {
        fragment.navigator.retry()
    }
}
