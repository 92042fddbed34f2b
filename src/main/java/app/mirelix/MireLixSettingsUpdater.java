/*
 * Applies each MireLixState to MireLixSettingsEditFragment's view binding. The fragment's
 * initializing flag gates a one-time fill of the two LimitItemEditorViews and the term switcher.
 * After that fill the flag is cleared, so later states only change the save button. A missing
 * binding is logged with the fragment and a fixed message, and a null state is skipped.
 */
package app.mirelix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.logging.Logger2;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType;
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryTypeKt;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSettingsEditFragment;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixState;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view.LimitItemEditorView;

import app.ui.binding2.FragmentCardsSettingsLimitsEditBinding;

/**
 * Callback taking a MireLixState for MireLixSettingsEditFragment: fills both limit editors
 * and the term switcher once, then keeps the save button in step with every later state.
 */
public final class MireLixSettingsUpdater extends Lambda implements Function1 {
    public final MireLixSettingsEditFragment fragment;

    @Override
    public final Object invoke(Object o) {
        MireLixState mireLixState = (MireLixState) o;
        MireLixSettingsEditFragment mireLixSettingsEditFragment = this.fragment;
        // Null when the fragment has no view binding, in which case only a log line is written and
        // nothing is updated.
        FragmentCardsSettingsLimitsEditBinding binding = mireLixSettingsEditFragment.getBinding();
        String message = strings.StringDecoder.decode(16398);
        if (binding == null) {
            Logger2.forest.log(mireLixSettingsEditFragment + message);
        } else if (mireLixState != null) {
            boolean initialized = mireLixSettingsEditFragment.getInitializing();
            // Stays true only until the first non-null state with a binding has been handled.
            if (initialized) {
                // Binding fetched again; if it is null the editors stay unfilled, but initializing
                // is still cleared below.
                FragmentCardsSettingsLimitsEditBinding binding2 = mireLixSettingsEditFragment.getBinding();
                if (binding2 == null) {
                    Logger2.forest.log(mireLixSettingsEditFragment + message);
                } else {
                    // Editors take display text from getValueText and currencies from getValue.
                    String cashlessAmountText = mireLixState.getCashlessAmount().getValueText();
                    LimitItemEditorView cardsLimitEditor = binding2.cardsLimitItemEditorView;
                    cardsLimitEditor.setAmountText(cashlessAmountText);
                    cardsLimitEditor.setCurrency(mireLixState.getCashlessCurrency().getValue());
                    cardsLimitEditor.setOperTotalText(mireLixState.getCashlessTotalOpers().getValueText());
                    String cashAmountText = mireLixState.getCashAmount().getValueText();
                    LimitItemEditorView cashLimitEditor = binding2.cashLimitItemEditorView;
                    cashLimitEditor.setAmountText(cashAmountText);
                    cashLimitEditor.setCurrency(mireLixState.getCashCurrency().getValue());
                    cashLimitEditor.setOperTotalText(mireLixState.getCashTotalOpers().getValueText());
                    // The raw term value becomes a MireLixExpiryType through typeOrNONE before
                    // reaching the switcher.
                    MireLixExpiryType mireLixExpiryType = MireLixExpiryTypeKt.typeOrNONE(mireLixState.getTermType().getValue());
                    binding2.termSwitcher.setTermType(mireLixExpiryType);
                }
                mireLixSettingsEditFragment.setInitializing(false);
            }
            // Runs for every non-null state, including the one that triggered the fill.
            binding.saveButton.setEnabled(mireLixState.hasActiveLimits());
        }
        return Unit.INSTANCE;
    }

    public MireLixSettingsUpdater(MireLixSettingsEditFragment mireLixSettingsEditFragment) {
        // Arity 1, since invoke receives the state.
        super(1);
        this.fragment = mireLixSettingsEditFragment;
    }
}
