/*
 * Boolean callback that, whatever the value, makes the held conditions fragment's navigation
 * controller pop its back stack.
 */
package onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment;

public final class ConditionsToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OnboardingNGQues2ConditionsFragment fragment;

    public ConditionsToggleHandler(OnboardingNGQues2ConditionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The flag is ignored, so true and false both navigate back; findNavController needs the
     * fragment to sit inside a navigation host.
     */
    public final void invoke(boolean value) {
        OnboardingNGQues2ConditionsFragment fragment = this.fragment;
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
