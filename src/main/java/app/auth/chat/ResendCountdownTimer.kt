/*
 * Counts down three seconds in one-second ticks; the ticks do nothing, and finishing hides the
 * message card of the binding given to the constructor.
 */
package app.auth.chat

import android.os.CountDownTimer
import app.pager.hide
import app.ui.binding2.AuthByChatBinding
import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity

class ResendCountdownTimer(
    private val cardBinding: AuthByChatBinding,
    private val activity:    AuthByChatActivity
) : CountDownTimer(3000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        cardBinding.messageCard.hide()
    }
}
