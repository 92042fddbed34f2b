/*
 * Drives the OTP resend countdown by reporting the remaining whole seconds to the fragment once
 * per second. On finish it clears the fragment's stored timer and then reports zero.
 */
package app.deposit.otp;

import android.os.CountDownTimer;

import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment;

public final class DepositOtpCountdownTimer extends CountDownTimer {
    public final MiviRixOTPFragment fragment;

    // Ticks once per second until the given duration has passed.
    public DepositOtpCountdownTimer(MiviRixOTPFragment miviRixOTPFragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = miviRixOTPFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.setResendTimer(null);
        this.fragment.updateResendButton(0);
    }

    /**
     * Integer division truncates, so 59400 ms remaining is reported as 59.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        // Remaining time in whole seconds.
        this.fragment.updateResendButton(millisUntilFinished / 1000);
    }
}
