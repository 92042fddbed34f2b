/*
 * Click lambda for OnboardingNGNeedRestartTechErrorFragment. It ignores the clicked view and sets
 * a new Event holding true on the view model's restart event, so observers of that event see a
 * fresh value on each tap.
 */
package app.ui.onboarding;

import android.view.View;

import app.arch.event.Event;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGNeedRestartTechErrorFragment;

public final class RestartClickHandler extends Lambda implements Function1 {
    public final OnboardingNGNeedRestartTechErrorFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        // A new Event is created per click rather than reused, so repeated taps produce distinct
        // values.
        this.fragment.getViewModel().getRestartEvent().setValue(new Event<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public RestartClickHandler(OnboardingNGNeedRestartTechErrorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
