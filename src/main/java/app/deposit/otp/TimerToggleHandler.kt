/*
 * Starts or stops the fragment's resend countdown depending on the Boolean it receives, and keeps
 * the single timer reference on the fragment.
 */
package app.deposit.otp

import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment

// Starts the resend countdown when enabled, otherwise cancels it
internal class TimerToggleHandler(private val fragment: MiviRixOTPFragment) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            val resendDelay = fragment.args.resendDelay
            // Converts the delay to milliseconds; for example, a resendDelay of 30 gives 30000.
            val mills = resendDelay * 1000.toLong()
            fragment.resendTimer = DepositOtpCountdownTimer(fragment, mills)
            fragment.resendTimer?.start()
        } else {
            fragment.resendTimer?.cancel()
            // Clearing the reference makes later checks see that no countdown is active.
            fragment.resendTimer = null
        }
    }
}
