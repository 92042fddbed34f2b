/*
 * Callback that shows its argument as the toolbar title in the onboarding activity's binding.
 */
package app.onboarding3;

import app.ui.binding2.OnboardingNgActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetToolbarTitleAction extends Lambda implements Function1 {
    public final OnboardingNgActivityBinding $binding;

    public SetToolbarTitleAction(OnboardingNgActivityBinding onboardingNgActivityBinding) {
        super(1);
        this.$binding = onboardingNgActivityBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a CharSequence or null; anything else fails the cast with
        // ClassCastException.
        this.$binding.toolbar.setToolBarTitle((CharSequence) obj);
        return Unit.INSTANCE;
    }
}
