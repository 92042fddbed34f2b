/*
 * Handles a boolean signal for the OTP screen: on true it starts a fresh resend countdown, focuses
 * the code field and posts a follow-up action on it; on false it does nothing.
 */
package welcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.callbacks.ViewActionRunnable;
import app.ui.binding2.FragmentRegistryOtpNgBinding;

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment;

public final class OtpFocusHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
    public final FragmentRegistryOtpNgBinding binding;
    public final RegistryOTPFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Unit invoke(Boolean obj) {
        // Unboxing here means a null Boolean throws NullPointerException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean value) {
        if (value) {
            RegistryOTPFragment registryOTPFragment2 = this.fragment;
            // The new timer is stored before start, so getResendTimer returns the running one;
            // each true call replaces the stored timer.
            registryOTPFragment2.setResendTimer(new OtpCountDownTimer(registryOTPFragment2)); registryOTPFragment2.getResendTimer().start();
            final FragmentRegistryOtpNgBinding fragmentRegistryOtpNgBinding = this.binding;
            fragmentRegistryOtpNgBinding.otpView.requestFocus();
            ViewActionRunnable runnable = new ViewActionRunnable(fragmentRegistryOtpNgBinding, 13);
            // The action runs 250 ms after the focus request instead of at once.
            fragmentRegistryOtpNgBinding.otpView.postDelayed(runnable, 250L);
        }
    }

    public OtpFocusHandler(RegistryOTPFragment fragment, FragmentRegistryOtpNgBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
