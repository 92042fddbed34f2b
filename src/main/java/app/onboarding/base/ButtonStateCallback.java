package app.onboarding.base;

import app.ui.binding2.OnbrdSigningCustSignBinding;

public final class  ButtonStateCallback implements bp.b_2 {
    public final OnbrdSigningCustSignBinding binding;

    public ButtonStateCallback(OnbrdSigningCustSignBinding binding) {
        this.binding = binding;
    }

    /**
     * a() changes nothing. b() enables buttonNext and c() disables it.
     */
    @Override
    public final void a() {}

    @Override
    public final void b() {
        binding.buttonNext.setEnabled(true);
    }

    @Override
    public final void c() {
        binding.buttonNext.setEnabled(false);
    }
}
