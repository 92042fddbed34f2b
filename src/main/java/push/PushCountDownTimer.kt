/*
 * Drives the countdown on the 3DS push screen, ticking every 1000 ms.
 */
package push

import android.os.CountDownTimer
import android.widget.TextView
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushApprove3DSFragment

/** Counts down the time left to approve the push, each second shown as mm:ss; at the end opens the expired status. */
class PushCountDownTimer(private val fragment: PushApprove3DSFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000L
        // Integer division rounds down: 125000 ms left shows "02:05" and 59999 ms shows "00:59". A
        // tick that finds no view or timer text is skipped.
        fragment.view?.findViewById<TextView>(R.id.tvTimer)?.text = "%02d:%02d".format(seconds / 60L, seconds % 60L)
    }

    override fun onFinish() {
        // Unlike onTick, onFinish calls the fragment whether or not its view still exists.
        fragment.openPushStatus(ThreedsChallengeResponse3DSStatusType.EXPIRED.key)
    }
}
