/*
 * Drives the one-minute wait before an OTP can be resent, ticking once per second. Each tick hides
 * the resend line and shows the waiting line with the remaining seconds in bold. On finish the
 * timer detaches itself from the fragment, swaps the two lines, disables OTP input and builds a
 * bold, link-colored clickable resend phrase whose clicks go to the fragment. Both callbacks log a
 * warning and stop when the fragment's binding is null.
 */
package welcome

import android.os.CountDownTimer
import app.pager.setVisibleOrGone
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment

class OtpCountDownTimer(
    private val fragment: RegistryOTPFragment
) : CountDownTimer(60_000, 1_000) {
    override fun onFinish() {
        // This is cleared before the binding check, so the fragment drops the finished timer even
        // when its view is gone.
        fragment.resendTimer = null
        val viewBinding = fragment.binding
        if (viewBinding == null) {
            timber.log.Timber.w("$fragment${strings.StringDecoder.decode(31260)}")
            return
        }
        viewBinding.resendWaitingTextView.setVisibleOrGone(false)
        viewBinding.resendNowTextView.setVisibleOrGone(true)
        viewBinding.otpView.isEnabled = false

        val linkColor = fragment.requireContext().getColor(R.color.colorLinkNG)
        val message = cn.iwgang.simplifyspan.SimplifySpanBuild(
            fragment.requireContext().getString(R.string.input_otp_step_screen_send_again_1)
        )
        message.append(strings.StringDecoder.decode(31263))
        message.append(
            cn.iwgang.simplifyspan.unit.SpecialTextUnit(fragment.requireContext().getString(R.string.input_otp_step_screen_send_again_2))
                .apply {
                    // The click unit is tied to resendNowTextView, with the fragment as its
                    // listener.
                    setClickableUnit(cn.iwgang.simplifyspan.unit.SpecialClickableUnit(viewBinding.resendNowTextView, fragment)
                        .apply { setTag(strings.StringDecoder.decode(31264)) })
                    useTextBold()
                    setSpecialTextColor(linkColor)
                }
        )
        viewBinding.resendNowTextView.text = message.build()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59_400 ms shows as 59.
        val second = millisUntilFinished / 1000
        val viewBinding = fragment.binding
        if (viewBinding == null) {
            timber.log.Timber.w("$fragment${strings.StringDecoder.decode(31265)}")
            return
        }
        viewBinding.resendNowTextView.setVisibleOrGone(false)
        viewBinding.resendWaitingTextView.setVisibleOrGone(true)
        viewBinding.resendWaitingTextView.text = cn.iwgang.simplifyspan.SimplifySpanBuild(
            fragment.requireContext().getString(R.string.input_otp_step_screen_waiting_sec)
        ).apply {
            // The same decoded piece goes on both sides of the number.
            append(strings.StringDecoder.decode(31268))
            append(cn.iwgang.simplifyspan.unit.SpecialTextUnit(second.toString()).apply {
                useTextBold()
                setSpecialTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorTextMainNG))
            })
            append(strings.StringDecoder.decode(31268))
            append(fragment.requireContext().getString(R.string.input_otp_step_screen_waiting_sec_unit_name))
        }.build()
    }
}
