package app.ui.onboarding;

import android.view.View;

import app.arch.event.Event;

import if_.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import of.j_2;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGNeedRestartTechErrorFragment;

/**
 * Click listener for the restart action. Every click posts a new Event carrying true to the view
 * model's restartEvent; the View argument is not used.
 */
public final class RestartClickHandler extends l_2 implements Function1 {
    public final OnboardingNGNeedRestartTechErrorFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        j_2<Object>[] properties = OnboardingNGNeedRestartTechErrorFragment.delegatedProperties;
        this.fragment.getViewModel().restartEvent.j(new Event<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public RestartClickHandler(OnboardingNGNeedRestartTechErrorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
