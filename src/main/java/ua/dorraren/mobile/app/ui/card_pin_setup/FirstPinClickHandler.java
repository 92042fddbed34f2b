/*
 * A one-argument function object that, when invoked with a View, reads the text of the binding's
 * pinEnterView, trims it with ViewExtensions.trimmedText and passes it to the adapter's step
 * listener as the first PIN. It returns Unit.INSTANCE, as Kotlin function types expect.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup;

import android.view.View;

import app.ui.binding2.PinSetupEnterPinBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.pager.ViewExtensions;

public final class FirstPinClickHandler extends Lambda implements Function1 {
    public final PinSetupAdapter owner;
    public final PinSetupEnterPinBinding binding;

    public FirstPinClickHandler(PinSetupAdapter pinSetupAdapter, PinSetupEnterPinBinding binding) {
        super(1);
        this.owner = pinSetupAdapter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        PinSetupAdapter.PinStepListener pinStepListener;
        View it = (View) obj;
        // The listener is looked up on every invocation, not at construction, so one set on the
        // adapter later still receives the call; with no listener the text is dropped.
        pinStepListener = this.owner.getStepListener();
        if (pinStepListener != null) {
            pinStepListener.onFirstPinEntered(ViewExtensions.trimmedText(this.binding.pinEnterView.getText()));
        }
        return Unit.INSTANCE;
    }
}
