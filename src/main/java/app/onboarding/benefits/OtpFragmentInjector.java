/*
 * Injection contract for the OTP fragment base; injectOtpFragment takes no argument and is called
 * at most once per fragment.
 */
package app.onboarding.benefits;

public interface OtpFragmentInjector {
    void injectOtpFragment();
}
