/*
 * Click callback for OnboardingNGNeedRestartFragment: every invocation, whatever view arrives,
 * sets a new Event holding TRUE on the view model's restart event.
 */
package app.ui.onboarding;

import android.view.View;

import app.arch.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGNeedRestartFragment;

public final class NeedRestartClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<View, Unit> {
    public final OnboardingNGNeedRestartFragment fragment;

    public NeedRestartClickHandler(OnboardingNGNeedRestartFragment fragment) {
        // Arity 1 matches the single View parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        this.fragment.getViewModel().getRestartEvent().setValue(new Event<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
