/*
 * Takes a messenger and URL pair and opens the URL from the fragment's activity. Viber uses the
 * browser path and Telegram uses the helper's openUrl. requireActivity throws if the fragment has
 * no activity.
 */
package more.handlers

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class PairDialogRouter(
        private val fragment: MoreFragment
) : (Pair<Messenger2, String>) -> Unit {
    override fun invoke(pair: Pair<Messenger2, String>) {
        val (action, url) = pair

        // Only these two link kinds are opened; all others are ignored.
        when (action) {
            Messenger2.VIBER -> fragment.webHelper.openUrlInBrowser(fragment.requireActivity(), url)
            Messenger2.TELEGRAM -> fragment.webHelper.openUrl(fragment.requireActivity(), url)
            else -> {}
        }
    }
}
