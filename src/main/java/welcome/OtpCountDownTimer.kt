package welcome

import android.os.CountDownTimer
import app.pager.setVisibleOrGone
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment

/**
 * Runs 60 seconds in total, with a tick every second.
 */
class OtpCountDownTimer(
    private val fragment: RegistryOTPFragment
) : CountDownTimer(60_000, 1_000) {
    override fun onFinish() {
        // Cleared before the binding check, so the reference is dropped even when the view is
        // gone.
        fragment.resendTimer = null
        val viewBinding = fragment.binding
        // A null binding means the view is gone; the event is logged and skipped.
        if (viewBinding == null) {
            timber.log.Timber.a.h("$fragment${strings.StringDecoder.decode(31260)}")
            return
        }
        // Swaps the waiting text for the resend text.
        viewBinding.resendWaitingTextView.setVisibleOrGone(false)
        viewBinding.resendNowTextView.setVisibleOrGone(true)
        viewBinding.otpView.isEnabled = false

        // Read once here and applied only to the second string segment.
        val linkColor = fragment.D0().getColor(R.color.colorLinkNG)
        val message = cn.iwgang.simplifyspan.SimplifySpanBuild(
            fragment.D0().getString(R.string.input_otp_step_screen_send_again_1)
        )
        message.a(strings.StringDecoder.decode(31263))
        message.b(
            cn.iwgang.simplifyspan.unit.SpecialTextUnit(fragment.D0().getString(R.string.input_otp_step_screen_send_again_2))
                .apply {
                    e = cn.iwgang.simplifyspan.unit.SpecialClickableUnit(viewBinding.resendNowTextView, fragment)
                        .apply { h = strings.StringDecoder.decode(31264) }
                    d = true
                    c = linkColor
                }
        )
        viewBinding.resendNowTextView.text = message.c()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 59_400 ms shows 59.
        val second = millisUntilFinished / 1000
        val viewBinding = fragment.binding
        if (viewBinding == null) {
            timber.log.Timber.a.h("$fragment${strings.StringDecoder.decode(31265)}")
            return
        }
        viewBinding.resendNowTextView.setVisibleOrGone(false)
        viewBinding.resendWaitingTextView.setVisibleOrGone(true)
        // The seconds number sits between two copies of the same appended text, then the unit
        // name.
        viewBinding.resendWaitingTextView.text = cn.iwgang.simplifyspan.SimplifySpanBuild(
            fragment.D0().getString(R.string.input_otp_step_screen_waiting_sec)
        ).apply {
            a(strings.StringDecoder.decode(31268))
            b(cn.iwgang.simplifyspan.unit.SpecialTextUnit(second.toString()).apply {
                d = true
                c = androidx.core.content.ContextCompat.d_2.a(fragment.D0(), R.color.colorTextMainNG)
            })
            a(strings.StringDecoder.decode(31268))
            a(fragment.D0().getString(R.string.input_otp_step_screen_waiting_sec_unit_name))
        }.c()
    }
}
