/*
 * Handles a tap on the end-of-week option of a term switcher view. It ignores its argument and
 * returns Unit.
 */
package app.mirelix.listeners;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view.LimitItemTermSwitcherView;
import ua.dorraren.mobile.app.ui.view.AccessoryType;

public final class EndOfWeekClickListener extends Lambda implements Function1 {
    public final LimitItemTermSwitcherView view;

    public EndOfWeekClickListener(LimitItemTermSwitcherView limitItemTermSwitcherView) {
        super(1);
        this.view = limitItemTermSwitcherView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The click listener is consulted on every tap, even for the option already shown as
        // CHECKED. Only a true answer for an unchecked option moves the view to END_OF_WEEK.
        if (this.view.getOnItemClickedListener().invoke(MireLixExpiryType.END_OF_WEEK).booleanValue() && this.view.binding.optionEndOfWeek.getViewType() != AccessoryType.CHECKED) {
            this.view.setTermType(MireLixExpiryType.END_OF_WEEK);
            Function1<MireLixExpiryType, Unit> onItemChangedListener = this.view.getOnItemChangedListener();
            // A null change listener is skipped, and the term still changes.
            if (onItemChangedListener != null) {
                onItemChangedListener.invoke(MireLixExpiryType.END_OF_WEEK);
            }
        }
        return Unit.INSTANCE;
    }
}
