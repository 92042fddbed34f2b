/*
 * Keeps the phone number, the resend, countdown and status views, and a main-looper handler.
 * countdownRunnable uses that handler to tick by reposting itself every 500 ms.
 */
package app.ui.actions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ua.dorraren.mobile.app.pbu.R

/**
 * Screen that confirms a phone number with a code sent by SMS: the state and views the click switches read. A resend
 * asks [verificationHandler] for a new code and runs a countdown in [countdownView] until the resend view comes back.
 */
open class ResendCodeFragment : Fragment() {

    fun interface VerificationHandler {
        fun requestCode(activity: Activity, phoneNumber: String?, forceResend: Boolean)
    }

    /**
     * The default does nothing, so a resend made before a handler is set requests no code.
     */
    var verificationHandler: VerificationHandler = VerificationHandler { _, _, _ -> }
    var phoneNumber: String? = null
    lateinit var resendCodeView: View
    lateinit var countdownView: TextView
    lateinit var statusText: TextView
    /**
     * Set this above zero before the first post. From 0, the first tick goes to -500 and ends the
     * countdown at once.
     */
    var millisUntilFinished = 0L
    val handler = Handler(Looper.getMainLooper())

    /** Ticks every 500 ms: shows the seconds left, and the resend view again once the time is up. */
    val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            millisUntilFinished -= 500L
            if (millisUntilFinished <= 0L) {
                // The countdown stops because nothing is reposted on this path.
                countdownView.visibility = View.GONE
                resendCodeView.visibility = View.VISIBLE
            } else {
                // The value shown is the seconds part plus one: 1500 ms left shows 2, 1000 shows 2
                // and 500 shows 1.
                countdownView.text = String.format(getString(R.string.fui_resend_code_in), millisUntilFinished / 1000L + 1)
                handler.postDelayed(this, 500L)
            }
        }
    }
}
