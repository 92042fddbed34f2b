/*
 * Keeps the next button of a signing screen in step with a signature pad. A signature enables the
 * button and a clear disables it, so its state follows whichever of the two events came last.
 */
package app.onboarding.base;

import app.ui.binding2.OnbrdSigningCustSignBinding;

public final class  ButtonStateCallback implements app.ui.animation.SignaturePadCallback {
    public final OnbrdSigningCustSignBinding binding;

    public ButtonStateCallback(OnbrdSigningCustSignBinding binding) {
        this.binding = binding;
    }

    /**
     * onDraw() changes nothing. onSign() enables buttonNext and onClear() disables it.
     */
    @Override
    public final void onDraw() {}

    @Override
    public final void onSign() {
        binding.buttonNext.setEnabled(true);
    }

    @Override
    public final void onClear() {
        binding.buttonNext.setEnabled(false);
    }
}
