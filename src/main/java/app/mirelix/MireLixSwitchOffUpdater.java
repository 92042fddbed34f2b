/*
 * Runs once per emitted state for MireLixSwitchOffFragment and touches only the save button. The
 * fragment's binding is looked up on every call, since it may be absent.
 */
package app.mirelix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.logging.Logger2;

import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixState;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSwitchOffFragment;

import app.ui.binding2.CardsSettingsLimitsSwitchOffBinding;

/**
 * Callback taking a MireLixState; enables the switch-off screen's save button only while
 * hasActiveLimits is true.
 */
public final class MireLixSwitchOffUpdater extends Lambda implements Function1 {
    public final MireLixSwitchOffFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        MireLixState mireLixState = (MireLixState) obj;
        // A null state leaves the button as it was.
        if (mireLixState != null) {
            MireLixSwitchOffFragment mireLixSwitchOffFragment = this.fragment;
            // getBinding is cast to the switch-off binding type; null means no view, so only a log
            // entry is written.
            CardsSettingsLimitsSwitchOffBinding cardsSettingsLimitsSwitchOffBinding = (CardsSettingsLimitsSwitchOffBinding) mireLixSwitchOffFragment.getBinding();
            if (cardsSettingsLimitsSwitchOffBinding == null) {
                Logger2.forest.log(mireLixSwitchOffFragment + strings.StringDecoder.decode(23282));
            } else {
                // Disabled as soon as a state reports no active limits.
                cardsSettingsLimitsSwitchOffBinding.saveButton.setEnabled(mireLixState.hasActiveLimits());
            }
        }
        return Unit.INSTANCE;
    }

    public MireLixSwitchOffUpdater(MireLixSwitchOffFragment mireLixSwitchOffFragment) {
        // Arity 1 for the single state argument.
        super(1);
        this.fragment = mireLixSwitchOffFragment;
    }
}
