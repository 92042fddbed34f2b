/*
 * Click callback for an onboarding chooser row. It captures the holder and the item when created.
 * On invocation it ignores the clicked view, passes the captured item to the holder's item click
 * function and returns Unit.
 */
package onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem;

public final class ChooserItemClickHandler extends Lambda implements Function1 {
    public final OnboardingChooserItem item;
    public final ChooserItemViewHolder holder;

    public ChooserItemClickHandler(ChooserItemViewHolder chooserItemViewHolder, OnboardingChooserItem onboardingChooserItem) {
        // Arity 1 matches the single view argument that invoke receives and does not use.
        super(1);
        this.holder = chooserItemViewHolder;
        this.item = onboardingChooserItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        this.holder.getOnItemClick().invoke(this.item);
        return Unit.INSTANCE;
    }
}
