/*
 * Hilt entry point that injects dependencies into the deposit OTP fragment.
 */
package app.deposit.otp;

import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment;

public interface DepositOtpInjector {
    void inject(MiviRixOTPFragment miviRixOTPFragment);
}
