package more.handlers

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class PairDialogRouter(
        private val fragment: MoreFragment
) : (Pair<ChatDeepLink, String>) -> Unit {
    /**
     * The first element picks the opener: WEB uses openUrlInBrowser, DEFAULT uses openUrl.
     */
    override fun invoke(pair: Pair<ChatDeepLink, String>) {
        val (action, url) = pair

        // Only these two link kinds are opened; all others are ignored.
        when (action) {
            ChatDeepLink.WEB -> fragment.intentUtils.openUrlInBrowser(fragment.C0(), url)
            ChatDeepLink.DEFAULT -> fragment.intentUtils.openUrl(fragment.C0(), url)
            else -> {}
        }
    }
}
