/*
 * Click callback that asks the fragment's view model to save custom limits for the card named in
 * the fragment's arguments, passing a save callback bound to the same fragment.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import app.mirelix.MireLixSettingsSaveCallback;

import ua.dorraren.mobile.app.data.network.model.MireLixType;

public final class MireLixCustomClickHandler extends Lambda implements Function1 {
    public final MireLixSettingsEditFragment fragment;

    public MireLixCustomClickHandler(MireLixSettingsEditFragment mireLixSettingsEditFragment) {
        super(1);
        this.fragment = mireLixSettingsEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MireLixSettingsEditFragment this$0 = this.fragment;
        // The clicked value is ignored, and the card id is read from the arguments each time a
        // click happens.
        this$0.getViewModel().setLimits(this$0.getArgs().getCardId(), MireLixType.CUSTOM, new MireLixSettingsSaveCallback(this$0));
        return Unit.INSTANCE;
    }
}
