/*
 * Handles a failed chat-authorization Resource by showing the message card, then starting a
 * ResendCountdownTimer that hides the message card of the activity's own binding after three
 * seconds.
 */
package app.auth.chat

import app.logging.Logger2
import app.pager.show
import app.ui.binding2.AuthByChatBinding
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity

class AuthByChatFailureHandler(
    private val cardBinding: AuthByChatBinding,
    private val activity:    AuthByChatActivity
) : (Resource.Failure) -> Unit {

    override fun invoke(failure: Resource.Failure) {
        cardBinding.messageCard.show()
        // Without an activity binding no timer is started, so the card shown above stays visible.
        val binding = activity.binding ?: run {
            Logger2.forest.log("$activity${strings.StringDecoder.decode(30818)}")
            return
        }
        ResendCountdownTimer(binding, activity).start()
    }
}
