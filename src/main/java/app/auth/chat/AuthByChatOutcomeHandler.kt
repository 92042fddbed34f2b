/*
 * Takes the chosen messenger and its URL, opens the URL through the activity's cache and then
 * finishes the activity.
 */
package app.auth.chat

import more.handlers.Messenger2
import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity

class AuthByChatOutcomeHandler(
    private val activity: AuthByChatActivity
) : (Pair<Messenger2, String>) -> Unit {

    override fun invoke(pair: Pair<Messenger2, String>) {
        val (messenger, url) = pair
        // Dispatches on the messenger's declaration order
        when (messenger.ordinal) {
            // Ordinal 1 opens through openUrl and ordinal 0 through openUrlInBrowser; any other
            // ordinal does nothing and leaves the activity open.
            1 -> {
                activity.cache.openUrl(activity, url)
                activity.finish()
            }
            0 -> {
                activity.cache.openUrlInBrowser(activity, url)
                activity.finish()
            }
            else -> Unit
        }
    }
}
